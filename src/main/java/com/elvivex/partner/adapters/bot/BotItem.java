/*
 * Holds one row of the bot conversation: its row type, message text, optional map coordinates and
 * link, layout hints and animation state. Instances are built with chained setters that return
 * this. setLargeBotImage, setBotMessage, setUserMessage and setUserMapMessage fix the type that
 * BotAdapter turns into a view type. Each instance draws a process-unique id at creation, which
 * the adapter reports as its stable item id.
 */
package com.elvivex.partner.adapters.bot;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.elvivex.partner.adapters.bot.types.TBotCellPosition;
import com.elvivex.partner.adapters.bot.types.TBotListItem;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.utils.UDebug;

public class BotItem {
    /**
     * A fresh id per instance, so two items with identical text still have different stable ids.
     */
    private int mUniqueId = View.generateViewId();
    public TBotListItem type = TBotListItem.NA;
    /**
     * Taken from the question's languageIndependentId; stays null when no question is given.
     * BotAdapter uses it to look up the last question.
     */
    public Integer languageIndependentQuestionId;
    public Integer flowId;
    private String textMsg;
    private LatLng mapCoords;

    private boolean isSpacedOut = false;
    /**
     * Once true, BotAdapter binds the message without animating; user and map messages set it at
     * build time.
     */
    private boolean isAlreadyAnimated = false;
    private TBotCellPosition mCellPosition = TBotCellPosition.NA;
    private boolean mHasAvatar = false;
    private boolean mHasShortDelay = false;

    private String linkUrl = null;
    private String linkLabel = null;

    public BotItem() {
    }

    public BotItem setLargeBotImage() {
        type = TBotListItem.LARGE_BOT_IMAGE;
        return this;
    }

    public BotItem setBotMessage(String msg, boolean hasAvatar, EBotQuestion question) {
        mHasAvatar = hasAvatar;
        type = TBotListItem.BOT_TEXT_MESSAGE;
        textMsg = msg;

        // The link is copied only when a question is given and it reports a link, so hasLink is
        // true only in that case.
        if (question != null) {
            languageIndependentQuestionId = question.languageIndependentId;
            if (question.hasLink()) {
                linkUrl = question.getLinkUrl();
                linkLabel = question.getLinkLabel();
            }
        }

        return this;
    }

    public TBotListItem getType() {
        return type;
    }

    public BotItem setBotMessage(String msg, EBotQuestion question) {
        return setBotMessage(msg, false, question);
    }

    public BotItem setUserMessage(String msg, boolean hasAvatar, EBotQuestion question) {
        mHasAvatar = hasAvatar;
        type = TBotListItem.USER_TEXT_MESSAGE;
        textMsg = msg;
        // User messages are marked animated right away, so they always appear without animation.
        setAlreadyAnimated(true);

        if (question != null) {
            languageIndependentQuestionId = question.languageIndependentId;
        }

        return this;
    }

    public BotItem setUserMapMessage(String msg, LatLng coords, boolean hasAvatar, EBotQuestion question) {
        mHasAvatar = hasAvatar;
        type = TBotListItem.USER_MAP_MESSAGE;
        textMsg = msg;
        mapCoords = coords;
        setAlreadyAnimated(true);

        if (question != null) {
            languageIndependentQuestionId = question.languageIndependentId;
        }

        return this;
    }

    /**
     * Reuses the item's current avatar flag, which is false on a fresh item.
     */
    public BotItem setUserMessage(String msg, EBotQuestion question) {
        return setUserMessage(msg, hasAvatar(), question);
    }

    public BotItem setIsSpacedOut(boolean isSpacedOut) {
        this.isSpacedOut = isSpacedOut;
        return this;
    }

    public BotItem setCellPosition(TBotCellPosition pos) {
        mCellPosition = pos;
        return this;
    }

    public TBotCellPosition getCellPosition() {
        return mCellPosition;
    }

    public boolean isSpacedOut() {
        return isSpacedOut;
    }

    public boolean hasLink() {
        UDebug.INSTANCE.isDebuggable();
        return linkUrl != null;
    }

    public String getLinkUrl() {
        UDebug.INSTANCE.isDebuggable();
        return linkUrl;
    }

    public String getLinkLabel() {
        UDebug.INSTANCE.isDebuggable();
        return linkLabel;
    }

    /**
     * Derived from the type rather than stored: only bot text messages report a delay.
     */
    public boolean hasDelay() {
        return type == TBotListItem.BOT_TEXT_MESSAGE;
    }

    public boolean hasShortDelay() {
        return mHasShortDelay;
    }

    public BotItem setHasShortDelay(boolean hasDelay) {
        mHasShortDelay = hasDelay;
        return this;
    }

    public boolean hasAvatar() {
        return mHasAvatar;
    }

    public String getMessage() {
        // Null text comes back as an empty string, so callers need no null check.
        return textMsg == null ? "" : textMsg;
    }

    public void setAlreadyAnimated(boolean alreadyAnimated) {
        this.isAlreadyAnimated = alreadyAnimated;
    }

    public boolean isAlreadyAnimated() {
        return isAlreadyAnimated;
    }

    public int getUniqueId() {
        return mUniqueId;
    }

    public void setMapCoords(LatLng coords) {
        mapCoords = coords;
    }

    public LatLng getMapCoords() {
        return mapCoords;
    }
}
