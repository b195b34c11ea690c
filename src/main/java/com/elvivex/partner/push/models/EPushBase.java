/*
 * Base class for parsed push notifications: it holds the action code, the related user and the
 * image type from the payload, plus two flags the app sets to record which dialog has already been
 * shown. Subclasses supply the notification id, title and body, and may override setData to read
 * extra values from the raw key-value map.
 */
package com.elvivex.partner.push.models;

import com.google.gson.annotations.SerializedName;
import com.elvivex.partner.networking.models.auth.user.User;
import com.elvivex.partner.push.types.TPushAction;
import com.elvivex.partner.utils.UDebug;

import java.io.Serializable;
import java.util.Map;

public abstract class EPushBase implements Serializable {

    /**
     * Public and without a JSON mapping, so it is filled only by code that assigns it directly.
     */
    public String originalData;

    // API

    @SerializedName("action")
    private int action;

    @SerializedName("user")
    protected User user;

    @SerializedName("image_type")
    protected Integer imageType;

    // Extra
    public boolean dialogAlreadyDisplayedInteracted = false;
    public boolean dialogAlreadyDisplayedPending = false;


    /**
     * A hook for subclasses; the base version ignores the map, leaving the fields as they are.
     */
    public void setData(Map<String, String> notificationData) {
        // Default implementation does nothing
    }

    /** ----------------------------------------------------**/
    /** ------------------ Data Retrievers -------------------**/
    /** ----------------------------------------------------**/

    public TPushAction getActionType() {
        if(UDebug.INSTANCE.isDebuggable()) {
            // Both branches make the same lookup, so the result does not depend on the build being
            // debuggable.
            return TPushAction.getTypeFromId(action);
        } else {
            return TPushAction.getTypeFromId(action);
        }
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public User getUser() {
        return user;
    }

    public abstract int getNotificationId();

    public abstract String getNotifBody();

    public abstract String getNotifTitle();
}
