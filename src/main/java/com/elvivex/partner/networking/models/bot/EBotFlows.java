/*
 * Keeps flows in the order they were added, ignoring null, and returns the most recently added one
 * or null when none was added.
 */
package com.elvivex.partner.networking.models.bot;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class EBotFlows {

    private ArrayList<EBotFlow> flows;

    public EBotFlows() {
        this.flows = new ArrayList<>();
    }

    public void setNewFlow(@Nullable EBotFlow flow) {
        if (flow == null) return;
        flows.add(flow);
    }

    public EBotFlow getLastFlow() {
        if (flows == null || flows.size() == 0) { return null; }
        return flows.get(flows.size() - 1);
    }
}
