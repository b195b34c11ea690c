/*
 * Chained builder for optional layout values: four margins, four paddings, width and height, with
 * each setter returning the same instance. Every field starts at the DEFAULT sentinel, which means
 * not set. The getters that take a defaultValue return the caller's fallback while a field still
 * holds the sentinel, so a caller can apply only the values that were set. reset() puts all ten
 * fields back to the sentinel so one instance can be reused.
 */
package com.elvivex.partner.utils;

public class Dimensions {

    /**
     * Sentinel for unset fields; the getters compare by value, so setting a field to this exact
     * number makes it read as unset.
     */
    private int DEFAULT = -351135135;

    private int leftMargin = DEFAULT;
    private int topMargin = DEFAULT;
    private int rightMargin = DEFAULT;
    private int bottomMargin = DEFAULT;

    private int width = DEFAULT;
    private int height = DEFAULT;

    private int leftPadding = DEFAULT;
    private int topPadding = DEFAULT;
    private int rightPadding = DEFAULT;
    private int bottomPadding = DEFAULT;

    public Dimensions() { }


    public Dimensions leftMargin(int dp) {
        leftMargin = dp;
        return this;
    }

    public Dimensions rightMargin(int dp) {
        rightMargin = dp;
        return this;
    }

    public Dimensions topMargin(int dp) {
        topMargin = dp;
        return this;
    }

    public Dimensions bottomMargin(int dp) {
        bottomMargin = dp;
        return this;
    }

    /**
     * Shorthands write both sides of an axis; a later single-side call still overrides one side,
     * since the last write wins.
     */
    public Dimensions horizontalMargins(int dp) {
        leftMargin = dp;
        rightMargin = dp;
        return this;
    }

    public Dimensions verticalMargins(int dp) {
        topMargin = dp;
        bottomMargin = dp;
        return this;
    }

    /**
     * Sets all four margins; calls apply in order, so margins(8).leftMargin(0) leaves left at 0
     * and the other three at 8.
     */
    public Dimensions margins(int dp) {
        leftMargin = dp;
        topMargin = dp;
        rightMargin = dp;
        bottomMargin = dp;
        return this;
    }

    public Dimensions leftPadding(int dp) {
        leftPadding = dp;
        return this;
    }

    public Dimensions rightPadding(int dp) {
        rightPadding = dp;
        return this;
    }

    public Dimensions topPadding(int dp) {
        topPadding = dp;
        return this;
    }

    public Dimensions bottomPadding(int dp) {
        bottomPadding = dp;
        return this;
    }

    /**
     * Paddings mirror the margin setters field for field, with the same last-write-wins order.
     */
    public Dimensions horizontalPaddings(int dp) {
        leftPadding = dp;
        rightPadding = dp;
        return this;
    }

    public Dimensions verticalPaddings(int dp) {
        topPadding = dp;
        bottomPadding = dp;
        return this;
    }

    public Dimensions paddings(int dp) {
        leftPadding = dp;
        topPadding = dp;
        rightPadding = dp;
        bottomPadding = dp;
        return this;
    }

    public Dimensions width(int dp) {
        width = dp;
        return this;
    }

    public Dimensions height(int dp) {
        height = dp;
        return this;
    }

    /**
     * Sets width and height to one value.
     */
    public Dimensions square(int dp) {
        width = dp;
        height = dp;
        return this;
    }

    /**
     * Clears every margin, padding and size back to the sentinel and returns this instance for
     * further chaining.
     */
    public Dimensions reset() {
        leftMargin = DEFAULT;
        topMargin = DEFAULT;
        rightMargin = DEFAULT;
        bottomMargin = DEFAULT;

        leftPadding = DEFAULT;
        topPadding = DEFAULT;
        rightPadding = DEFAULT;
        bottomPadding = DEFAULT;

        width = DEFAULT;
        height = DEFAULT;
        return this;
    }

    /**
     * Fallback getter: with leftMargin unset, getLeftMargin(16) returns 16, and after
     * leftMargin(4) it returns 4.
     */
    public int getLeftMargin(int defaultValue) {
        return leftMargin != DEFAULT ? leftMargin : defaultValue;
    }

    public int getRightMargin(int defaultValue) {
        return rightMargin != DEFAULT ? rightMargin : defaultValue;
    }

    public int getTopMargin(int defaultValue) {
        return topMargin != DEFAULT ? topMargin : defaultValue;
    }

    public int getBottomMargin(int defaultValue) {
        return bottomMargin != DEFAULT ? bottomMargin : defaultValue;
    }

    public int getLeftPadding(int defaultValue) {
        return leftPadding != DEFAULT ? leftPadding : defaultValue;
    }

    public int getRightPadding(int defaultValue) {
        return rightPadding != DEFAULT ? rightPadding : defaultValue;
    }

    public int getTopPadding(int defaultValue) {
        return topPadding != DEFAULT ? topPadding : defaultValue;
    }

    public int getBottomPadding(int defaultValue) {
        return bottomPadding != DEFAULT ? bottomPadding : defaultValue;
    }

    public int getWidth(int defaultValue) {
        return width != DEFAULT ? width : defaultValue;
    }

    /**
     * Returns the raw field, which is the sentinel when no width was set; check isWidthAvailable
     * first or use the overload with a fallback.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight(int defaultValue) {
        return height != DEFAULT ? height : defaultValue;
    }

    /**
     * Like getWidth(), this can return the sentinel unless isHeightAvailable is true.
     */
    public int getHeight() {
        return height;
    }

    public boolean isWidthAvailable() {
        return width != DEFAULT;
    }

    public boolean isHeightAvailable() {
        return height != DEFAULT;
    }

    @Override
    public String toString() {
        return "Dimensions{" +
                "" +
                ", leftMargin=" + leftMargin +
                ", topMargin=" + topMargin +
                ", rightMargin=" + rightMargin +
                ", bottomMargin=" + bottomMargin +
                ", width=" + width +
                ", height=" + height +
                ", leftPadding=" + leftPadding +
                ", topPadding=" + topPadding +
                ", rightPadding=" + rightPadding +
                ", bottomPadding=" + bottomPadding +
                '}';
    }

}
