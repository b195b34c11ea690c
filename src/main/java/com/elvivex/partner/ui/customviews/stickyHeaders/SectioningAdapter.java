/*
 * Flattens sections into adapter positions by walking the sections in order, counting one slot for
 * a header and one per item. getItemCount, getItemViewType and onBindViewHolder each rescan the
 * sections, so every call costs time linear in the section count. Subclasses see only section and
 * item indexes, never raw positions.
 */
package com.elvivex.partner.ui.customviews.stickyHeaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over sections. Each section lays out its header, if it has one, followed
 * by its items. Footers are not laid out.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only these two view types are produced; the user type passed to subclasses is always 0.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    /**
     * Neither locate nor getItemCount consults this, so overriding it moves no positions.
     */
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType);

    /**
     * To be called after the sections or their items change.
     */
    public void notifyAllSectionsDataSetChanged() {
        // A full reset is used because positions are computed from the sections on demand and
        // nothing is cached.
        notifyDataSetChanged();
    }

    /**
     * Returns {section, item index in it} for an adapter position; the item index is -1 for the
     * section's header.
     */
    private int[] locate(int position) {
        int remaining = position;
        for (int section = 0; section < getNumberOfSections(); section++) {
            int header = doesSectionHaveHeader(section) ? 1 : 0;
            int size = header + getNumberOfItemsInSection(section);
            // Example: sections of header plus 2 items and header plus 3 items. Position 4 leaves
            // remaining 1 after section 0 takes 3, giving {1, 0}. Position 3 gives {1, -1}, the
            // second header.
            if (remaining < size) {
                return new int[]{section, remaining - header};
            }
            remaining -= size;
        }
        // Reached for positions at or past getItemCount.
        throw new IndexOutOfBoundsException("No item at position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            count += (doesSectionHaveHeader(section) ? 1 : 0) + getNumberOfItemsInSection(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A header is the only case with a negative item index.
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            // The casts rely on onCreateViewHolder having chosen the holder by the same type test.
            onBindHeaderViewHolder((HeaderViewHolder) holder, at[0], 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1], 0);
        }
    }
}
