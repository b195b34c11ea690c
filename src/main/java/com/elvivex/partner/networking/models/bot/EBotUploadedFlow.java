/*
 * Server reply to an uploaded flow: an action code mapped to TBotUploadAction, an optional next
 * flow, and flags telling the caller to reload the user and the filter.
 */
package com.elvivex.partner.networking.models.bot;

import com.google.gson.annotations.SerializedName;
import com.elvivex.partner.types.TBotUploadAction;

public class EBotUploadedFlow {

    @SerializedName("action")
    private int action = -1;

    @SerializedName("flow")
    private EBotFlow flow;

    @SerializedName("reload_user")
    private boolean reloadUser;

    @SerializedName("reload_filter")
    private boolean reloadFilter;

    // ----

    @SuppressWarnings("unused")
    public EBotFlow getFlow() {
        return flow;
    }

    @SuppressWarnings("unused")
    public TBotUploadAction getActionType() {
        return TBotUploadAction.Companion.getTypeFromId(action);
    }

    public boolean shouldReloadUser() {
        return reloadUser;
    }

    public boolean shouldReloadFilter() {
        return reloadFilter;
    }

}
