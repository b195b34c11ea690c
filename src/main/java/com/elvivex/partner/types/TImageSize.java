package com.elvivex.partner.types;

/**
 * Size variant of a listing image; its type is the last number in the image's file name
 * ("name-RES_TYPE-type.ext").
 */
public enum TImageSize {
    SMALL(1),
    MEDIUM(2),
    LARGE(3);

    private final int type;

    TImageSize(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
