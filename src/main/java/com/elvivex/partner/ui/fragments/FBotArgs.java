/*
 * Holds two navigation arguments in a string-keyed map, an integer flow id and a title, and
 * converts them to and from a Bundle or a SavedStateHandle. Missing keys fall back to defaults: -1
 * for the flow id, and for the title a two-character string of two double quotes, not an empty
 * string. The Builder fills its own map, and build copies that map into a new instance, so later
 * Builder changes leave an already built instance as it was.
 */
package com.elvivex.partner.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FBotArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();
    private FBotArgs() {
    }
    @SuppressWarnings("unchecked")
    private FBotArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static FBotArgs fromBundle(@NonNull Bundle bundle) {
        FBotArgs __result = new FBotArgs();
        // The bundle's class loader is set to this class's before any value is read.
        bundle.setClassLoader(FBotArgs.class.getClassLoader());
        if (bundle.containsKey("flowId")) {
            int flowId;
            flowId = bundle.getInt("flowId");
            __result.arguments.put("flowId", flowId);
        } else {
            __result.arguments.put("flowId", -1);
        }
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            // A title key mapped to null is rejected with IllegalArgumentException, while a
            // missing key gets the quoted default.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            __result.arguments.put("title", "\"\"");
        }
        return __result;
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static FBotArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        FBotArgs __result = new FBotArgs();
        if (savedStateHandle.contains("flowId")) {
            int flowId;
            // The stored value is unboxed to int, so a flowId key holding null throws
            // NullPointerException instead of defaulting.
            flowId = savedStateHandle.get("flowId");
            __result.arguments.put("flowId", flowId);
        } else {
            __result.arguments.put("flowId", -1);
        }
        if (savedStateHandle.contains("title")) {
            String title;
            title = savedStateHandle.get("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            __result.arguments.put("title", "\"\"");
        }
        return __result;
    }
    @SuppressWarnings("unchecked")
    public int getFlowId() {
        Object flowId = arguments.get("flowId");
        return flowId != null ? (int) flowId : -1;
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
        // Returns null for an instance built by a Builder whose setTitle was never called, despite
        // the NonNull annotation.
        return (String) arguments.get("title");
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("flowId")) {
            int flowId = (int) arguments.get("flowId");
            __result.putInt("flowId", flowId);
        } else {
            __result.putInt("flowId", -1);
        }
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        } else {
            __result.putString("title", "\"\"");
        }
        return __result;
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FBotArgs that = (FBotArgs) object;
        // Key presence is compared as well as values, so an instance lacking a flowId key differs
        // from one holding -1, though both report -1.
        if (arguments.containsKey("flowId") != that.arguments.containsKey("flowId")) {
            return false;
        }
        if (getFlowId() != that.getFlowId()) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        return true;
    }
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Folds the same fields as equals with the factor 31. For flow id 3 and title "A" (hash
        // 65), the result is 31 * (31 + 3) + 65 = 1119.
        result = 31 * result + getFlowId();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }
    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "FBotArgs{"
            + "flowId=" + getFlowId()
            + ", title=" + getTitle()
        + "}";
    }
    /**
     * Collects arguments one at a time; the copy constructor starts from an existing instance's
     * map.
     */
    public static class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();
        public Builder() {
        }
        @SuppressWarnings("unchecked")
        public Builder(@NonNull FBotArgs original) {
            this.arguments.putAll(original.arguments);
        }
        @NonNull
        @SuppressWarnings("unchecked")
        public FBotArgs build() {
            FBotArgs result = new FBotArgs(arguments);
            return result;
        }
        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setFlowId(int flowId) {
            this.arguments.put("flowId", flowId);
            return this;
        }
        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTitle(@NonNull String title) {
            // Callers that ignore the NonNull annotation get IllegalArgumentException here instead
            // of a null title later.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }
        @SuppressWarnings("unchecked")
        public int getFlowId() {
            Object flowId = arguments.get("flowId");
            return flowId != null ? (int) flowId : -1;
        }
        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }
    }
}
