/*
 * Holds the data for one profile menu row: a style code, an icon, a main text, an optional
 * right-hand text and a position code, all set through the constructor. Two sets of int constants
 * give the style values 0 to 7 and the position values 1 to 8, but the constructor takes any int
 * without checking it against them. After construction, only rightText (through setRightText) and
 * the public type field can change.
 */
package com.elvivex.partner.types;

public class ProfileMenuItem {
    public int type;
    int icon;
    String text;
    String rightText;
    int menuItem;

    public static final int RIGHT_TEXT = 0;
    public static final int RIGHT_CIRCLE = 1;
    @Deprecated
    public static final int RIGHT_SQUARE_PURPLE = 2;
    public static final int GREY_BACKGROUND = 3;
    @Deprecated
    public static final int RIGHT_SQUARE_BLUE = 4;
    public static final int GREY_BACKGROUND_NO_ICON = 5;
    @Deprecated
    public static final int SWITCH_ICON = 6;
    public static final int GREY_BACKGROUND_NO_ICON_WITH_GRADIENT = 7;

    /**
     * Position codes start at 1, so 0 belongs to none of them, while the style codes above start
     * at 0.
     */
    public static final int POSITION_CLIENT_INFO = 1;
    public static final int POSITION_SETTINGS = 2;
    public static final int POSITION_PAYMENTS_SETTINGS = 3;
    public static final int POSITION_PAYMENTS_HISTORY = 4;
    public static final int POSITION_TERMS = 5;
    public static final int POSITION_LOGOUT = 6;
    public static final int POSITION_PRIVACY = 7;
    public static final int POSITION_CHANGE_COUNTRY = 8;

    public ProfileMenuItem(int newType, int newIcon, String newText, String newRightText, int newMenuItem) {
        type = newType;
        icon = newIcon;
        text = newText;
        rightText = newRightText;
        menuItem = newMenuItem;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getRightText() {
        return rightText;
    }

    public int getMenuItem() {
        return menuItem;
    }

    public void setRightText(String newRightText) {
        rightText = newRightText;
    }
}
