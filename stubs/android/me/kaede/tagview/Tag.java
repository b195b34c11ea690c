// Stand-in written for this project for Tag of the me.kaede.tagview library (not served here):
// one tag of a TagView, with the public style fields the app sets before TagView.addTag.
package me.kaede.tagview;

public class Tag {
    final String text;
    public int tagTextColor = 0xFFFFFFFF;
    /** In sp. */
    public float tagTextSize = 14f;
    public int layoutColor = 0xFF888888;
    public int layoutBorderColor = 0xFFFFFFFF;
    /** In dp; 0 draws no border. */
    public float layoutBorderSize = 0f;
    /** Corner radius in dp. */
    public float radius = 0f;
    /** Kept for the app's settings; this stand-in draws no delete mark and deletes nothing. */
    public boolean isDeletable = false;
    /** Shown as the tag view's activated state. */
    public boolean isSelected = false;
    /** A drawable resource used as the background instead of the colours above; 0 for none. */
    public int overrideTagBackgroundSelector = 0;

    public Tag(String text) {
        this.text = text;
    }
}
