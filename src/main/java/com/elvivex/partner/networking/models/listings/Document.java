/*
 * Listing document with an id, URL and role code; the role is compared with TListingDocument codes
 * to tell house plans and utility bills apart, and getDocumentType reports a missing role as -1.
 */
package com.elvivex.partner.networking.models.listings;

import com.google.gson.annotations.SerializedName;
import com.elvivex.partner.types.TListingDocument;

import java.io.Serializable;

public class Document implements Serializable {
	@SerializedName("id")
	public Integer id;
	@SerializedName("role")
	private Integer role;
	@SerializedName("url")
	public String url;

	/**
	 * Copies the three fields into a new object; src must not be null.
	 */
	public static Document clone(Document src) {
		Document document = new Document();
		document.id = src.id;
		document.role = src.role;
		document.url = src.url;
		return document;
	}

	public boolean isHousePlan() {
		// The null check comes first, so a missing role yields false rather than an unboxing
		// exception.
		return this.role != null && this.role == TListingDocument.HOUSE_PLAN.type;
	}

	public boolean isUtilityBill() {
		return this.role != null && this.role == TListingDocument.UTILITY_BILL.type;
	}

	public int getDocumentType() {
		return this.role == null ? -1 : this.role;
	}

	public TListingDocument getType() {
		return TListingDocument.getTypeFromRole(this.role);
	}

	public void setRole(int role) {
		this.role = role;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
