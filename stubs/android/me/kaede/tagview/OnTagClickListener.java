// Stand-in written for this project for OnTagClickListener of the me.kaede.tagview library
// (not served here): told which tag of a TagView was tapped.
package me.kaede.tagview;

import android.view.View;

public interface OnTagClickListener {
    void onTagClick(int position, Tag tag, View view);
}
