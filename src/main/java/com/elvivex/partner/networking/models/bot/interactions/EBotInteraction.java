/*
 * Gson model of one bot interaction whose display fields sit in a nested Interaction and are
 * reached through getters on the outer object. Every outer getter goes through getInteraction,
 * which creates an empty Interaction when none was parsed and runs validate, so missing strings
 * read as empty, missing ids and action types as -1 and missing picture sizes as 0. Extra
 * key/value data is wrapped in ExtraInteractionData, which substitutes placeholders in text.
 * CustomData carries related record ids, which the client, listing and closed deal getters read
 * with null or -1 fallbacks.
 */
package com.elvivex.partner.networking.models.bot.interactions;

import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.elvivex.partner.types.TBotInteraction;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class EBotInteraction {
	@SerializedName("id")
	private Integer id;
	@SerializedName("user_with_id")
	private Long userWithId;
	@SerializedName("user_id")
	private Long userId;
	@SerializedName("interaction")
	private Interaction interaction;


	public static class Interaction {
		@SerializedName("id_interaction")
		private Integer languageIndependentId;
		@SerializedName("name")
		private String name;
		@SerializedName("headline")
		private String headline;
		@SerializedName("subheadline")
		private String subheadline;
		@SerializedName("body")
		private String body;
		@SerializedName("action")
		private Integer actionType;
		@SerializedName("action_title")
		private String actionTitle;
		@SerializedName("extra_data")
		private HashMap<String, String> extras;
		/**
		 * Has no SerializedName, so Gson would map it by field name; validate replaces it with a
		 * new wrapper around extras, or around an empty map when extras is null.
		 */
		private ExtraInteractionData extraData;
		@SerializedName("flow")
		private Integer flowId;
		@SerializedName("picture")
		private String pictureUrl;
		@SerializedName("picture_width")
		private Integer pictureW;
		@SerializedName("picture_height")
		private Integer pictureH;
		@SerializedName("link")
		private String link;
		@SerializedName("custom_data")
		private CustomData customData;
		/**
		 * Marked transient, so Gson neither reads nor writes it; getInteraction checks it before
		 * calling validate.
		 */
		private transient boolean validated = false;


		/**
		 * Replaces nulls with defaults in place and keeps values that are present, so running it
		 * more than once gives the same fields; flowId and customData are left as parsed.
		 */
		public void validate() {
			this.languageIndependentId = this.languageIndependentId == null ? -1 : this.languageIndependentId;
			this.name = this.name == null ? "" : this.name;
			this.headline = this.headline == null ? "" : this.headline;
			this.subheadline = this.subheadline == null ? "" : this.subheadline;
			this.body = this.body == null ? "" : this.body;
			this.actionTitle = this.actionTitle == null ? "" : this.actionTitle;
			this.actionType = this.actionType == null ? -1 : this.actionType;
			this.extraData = this.extras == null ? new ExtraInteractionData(new HashMap<>()) : new ExtraInteractionData(this.extras);
			this.pictureUrl = this.pictureUrl == null ? "" : this.pictureUrl;
			this.pictureW = this.pictureW == null ? 0 : this.pictureW;
			this.pictureH = this.pictureH == null ? 0 : this.pictureH;
			this.link = this.link == null ? "" : this.link;
		}

		public Integer getFlowId() {
			return flowId;
		}

		public String getHeadline() {
			return headline;
		}

		public CustomData getCustomData() {
			return customData;
		}

		public ExtraInteractionData getExtraData() {
			// Falls back to a fresh, unstored empty wrapper when validate has not filled
			// extraData.
			return this.extraData == null ? new ExtraInteractionData(new HashMap<>()) : this.extraData;
		}

		public Integer getLanguageIndependentId() {
			return languageIndependentId;
		}

		public boolean isValidated() {
			return this.validated;
		}
	}

	/**
	 * Ids linking the interaction to other records; all are boxed, so absent JSON keys stay null.
	 */
	public static class CustomData implements Serializable {
		@SerializedName("match_id")
		private Long matchId;
		@SerializedName("client_id")
		public Long clientId;
		@SerializedName("rent_application_id")
		private Long rentApplicationId;
		@SerializedName("rent_proposal_id")
		public Long rentProposalId;
		@SerializedName("listing_id")
		public Integer listingId;
		@SerializedName("viewing_id")
		private Integer viewingId;
		@SerializedName("owner_id")
		private Long ownerId;
		@SerializedName("closed_deal_id")
		public Long closedDealId;
	}

	/**
	 * Builds a new local item and reads nothing from this instance. getInteraction on the new
	 * object creates and validates its Interaction first, so the action type set afterwards is not
	 * reset to -1; both ids come from View.generateViewId, so each call yields different ids.
	 */
	public EBotInteraction generateLargeBotImage() {
		EBotInteraction res = new EBotInteraction();
		res.getInteraction().actionType = TBotInteraction.SHOW_LARGE_BOT.getId();
		res.id = View.generateViewId();
		res.getInteraction().languageIndependentId = View.generateViewId();
		return res;
	}

	public boolean hasUserWithWhichInteracted() {
		return this.userWithId != null;
	}

	public Long getUserWithWhichInteracted() {
		return this.userWithId;
	}

	public Integer getId() {
		return this.id;
	}

	public Integer getLanguageIndependentId() {
		return this.getInteraction().languageIndependentId;
	}

	public String getName() {
		return this.getInteraction().name;
	}

	public String getHeadline() {
		return this.getInteraction().headline;
	}

	public String getSubHeadline() {
		return this.getInteraction().subheadline;
	}

	public String getBody() {
		return this.getInteraction().body;
	}

	public String getActionTitle() {
		return this.getInteraction().actionTitle;
	}

	public Integer getRawActionType() {
		return this.getInteraction().actionType;
	}

	public TBotInteraction getActionType() {
		// Maps the raw id through the TBotInteraction companion lookup; a missing action reaches
		// it as -1, set by validate.
		return TBotInteraction.Companion.getTypeFromId(this.getInteraction().actionType);
	}

	public boolean hasCustomData() {
		return this.getInteraction().customData != null;
	}

	public Long getClientId() {
		return this.getInteraction().customData == null ? null : this.getInteraction().customData.clientId;
	}

	/**
	 * Returns -1 when there is no custom data or no listing id, so callers compare with -1 instead
	 * of null.
	 */
	public int getListingId() {
		return this.getInteraction().customData == null || this.getInteraction().customData.listingId == null ? -1 : this.getInteraction().customData.listingId;
	}

	public Long getClosedDealId() {
		return this.getInteraction().customData == null ? null : this.getInteraction().customData.closedDealId;
	}

	public Integer getFlowId() {
		return this.getInteraction().flowId;
	}

	/**
	 * Returns a fresh empty wrapper rather than null when no extra data is set.
	 */
	public ExtraInteractionData getExtraData() {
		return this.getInteraction().extraData == null
				? new ExtraInteractionData(new HashMap<>())
				: this.getInteraction().extraData;
	}

	public CustomData getCustomData() {
		return this.getInteraction().customData;
	}

	public String getLink() {
		return this.getInteraction().link;
	}

	public String getPictureUrl() {
		return this.getInteraction().pictureUrl;
	}

	/**
	 * Creates an empty Interaction when the JSON had none, so getters never dereference null, and
	 * validates it whenever its flag is false.
	 */
	private Interaction getInteraction() {
		if (this.interaction == null) this.interaction = new Interaction();
		if (!this.interaction.validated) this.interaction.validate();
		return this.interaction;
	}

	public static class ExtraInteractionData implements Serializable {
		private HashMap<String, String> data;

		public ExtraInteractionData(HashMap<String, String> data) {
			this.data = data;
		}

		/**
		 * Each key goes to String.replaceAll, so keys are read as regular expressions and values
		 * as replacement strings in which $ and backslash are special. Entries apply in HashMap
		 * order, and a later key can match text put in by an earlier value. With data {"%city%":
		 * "Berlin"}, "Hi %city%" becomes "Hi Berlin"; null or empty text, or an empty map, comes
		 * back unchanged.
		 */
		public String replacePlaceholder(String text) {
			if (text == null || text.isEmpty() || this.data.size() <= 0) return text;
			for (Map.Entry<String, String> entry : this.data.entrySet()) {
				text = text.replaceAll(entry.getKey(), entry.getValue());
			}
			return text;
		}
	}
}
