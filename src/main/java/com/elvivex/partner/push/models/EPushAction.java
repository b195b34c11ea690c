/*
 * Maps the action, role, silent and type fields of a push payload to plain integers.
 */
package com.elvivex.partner.push.models;

import com.google.gson.annotations.SerializedName;

public class EPushAction {
    /** API **/
    @SerializedName("action")
    public int action;

    /**
     * When the payload omits role or silent, these keep -1, since Gson runs the implicit no-arg
     * constructor.
     */
    @SerializedName("role")
    public int userRole = -1;

    @SerializedName("silent")
    public int silent = -1;

    @SerializedName("type")
    public int type;

}
