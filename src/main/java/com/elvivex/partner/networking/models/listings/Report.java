/*
 * Report record as Gson reads it; a missing feedback reads as an empty string, and reason, being
 * primitive, as 0.
 */
package com.elvivex.partner.networking.models.listings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Report implements Serializable {
	@SerializedName("id")
	private Long id;
	@SerializedName("reason")
	private int reason;
	@SerializedName("feedback")
	private String feedback;

	public int getReason() {
		return this.reason;
	}

	public String getFeedback() {
		return this.feedback == null ? "" : this.feedback;
	}
}
