/*
 * Holds one EPushWithAction in a public mutable field that the constructor sets.
 */
package com.elvivex.partner.busev;

import com.elvivex.partner.push.models.EPushWithAction;

public class AppBusEvPushWithAction {

    public EPushWithAction push;

    public AppBusEvPushWithAction(EPushWithAction push) {
        this.push = push;
    }
}
