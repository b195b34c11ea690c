/*
 * Listing photo with a URL, a main flag and optional cone data made of a position and an azimuth.
 * The getters report a missing coordinate or azimuth as 0, while hasConeData needs all three
 * present and not all zero.
 */
package com.elvivex.partner.networking.models.listings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {
	@SerializedName("id")
	Integer id;
	@SerializedName("url")
	String url;
	@SerializedName("position_x")
	Integer positionX;
	@SerializedName("position_y")
	Integer positionY;
	@SerializedName("azimuth")
	Integer azimuth;
	/**
	 * Primitive, so a photo without this key is not main; the constructor also leaves it false.
	 */
	@SerializedName("main")
	boolean isMain;

	public Image(String url, Integer id, Integer positionX, Integer positionY, Integer azimuth) {
		this.id = id;
		this.url = url;
		this.positionX = positionX;
		this.positionY = positionY;
		this.azimuth = azimuth;
	}

	public boolean hasConeData() {
		// For example (0, 0, 0) counts as no cone data, while (0, 0, 90) counts as data.
		return this.positionX!= null && this.positionY != null && this.azimuth != null &&
				(this.positionX != 0 || this.positionY != 0 || this.azimuth != 0);
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getPositionX() {
		return positionX == null ? 0 : positionX;
	}

	public void setPositionX(Integer positionX) {
		this.positionX = positionX;
	}

	public Integer getPositionY() {
		return positionY == null ? 0 : positionY;
	}

	public void setPositionY(Integer positionY) {
		this.positionY = positionY;
	}

	public Integer getAzimuth() {
		return azimuth == null ? 0 : azimuth;
	}

	public void setAzimuth(Integer azimuth) {
		this.azimuth = azimuth;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String source) {
		this.url = source;
	}

	public boolean isMain() {
		return this.isMain;
	}
}
