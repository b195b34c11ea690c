/*
 * Numbers the picture upload cell kinds, with NA at -1 and no lookup method.
 */
package com.elvivex.partner.types;

public enum TUploadPictureCell {
    NA(-1),
    GENERAL_VIEW(1),
    WINDOW_VIEW(2),
    OTHER_VIEW(3),
    VIDEO(4);

    public int id;

    TUploadPictureCell(int id) {
        this.id = id;
    }
}
