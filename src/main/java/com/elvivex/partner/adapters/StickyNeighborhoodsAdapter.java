/*
 * Builds an alphabetical, sectioned list of neighbourhoods with letter headers and tracks which
 * entries are checked. setNeighbourhoods sorts the input, sets each entry's checked flag from the
 * filter location's ids, groups entries by first display-name character, and saves the result as
 * originalSections. filter rebuilds the visible sections from that saved copy, so it shows
 * something only after setNeighbourhoods has run. The checked state lives on the Neighbourhood
 * objects. Taps and selectAll change it and report through the OnNeighbourhoodsSelected listener
 * given to the constructor.
 */
package com.elvivex.partner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elvivex.partner.R;
import com.elvivex.partner.networking.models.FilterLocation;
import com.elvivex.partner.networking.models.configs.Neighbourhood;
import com.elvivex.partner.ui.customviews.MCheckBox;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.stickyHeaders.SectioningAdapter;
import com.elvivex.partner.utils.Comparators;
import com.elvivex.partner.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class StickyNeighborhoodsAdapter extends SectioningAdapter {

    /**
     * Sorted list from the latest setNeighbourhoods; getNeighbourhoods returns this list directly.
     */
    private ArrayList<Neighbourhood> neighbourhoods = new ArrayList<Neighbourhood>();
    /**
     * Sections currently shown; filter replaces this list.
     */
    private ArrayList<com.elvivex.partner.networking.models.Section> sections = new ArrayList<com.elvivex.partner.networking.models.Section>();
    /**
     * Unfiltered sections saved at the end of setNeighbourhoods; every filter call starts from a
     * copy of these.
     */
    private ArrayList<com.elvivex.partner.networking.models.Section> originalSections = new ArrayList<com.elvivex.partner.networking.models.Section>();
    private OnNeighbourhoodsSelected onNeighbourhoodsSelected;

    public ArrayList<Neighbourhood> getNeighbourhoods() {
        return neighbourhoods;
    }

    /**
     * Copies and sorts the neighbourhoods, then groups them into sections by first letter.
     */
    public StickyNeighborhoodsAdapter setNeighbourhoods(ArrayList<Neighbourhood> neighbourhoods,
                                                        FilterLocation filterLocation) {
        ArrayList<Neighbourhood> newList = ListUtils.copyNeighbourhoodList(neighbourhoods);
        // Sorting comes before grouping. Sections therefore appear in order of their letter's
        // first appearance, and entries inside a section keep the comparator's order.
        Collections.sort(newList, new Comparators.NeighbourhoodsComparator());
        this.neighbourhoods = newList;
        // Sections are rebuilt from scratch. A linear search finds the section for each letter and
        // adds one when the letter first appears. E.g. sorted [Alfama, Avenidas, Belém] gives A
        // with two entries, then B with one.
        sections.clear();
        for(Neighbourhood neighbourhood: newList){
            // Every call resets each entry's flag from the filter location's id list.
            neighbourhood.setChecked(contains(filterLocation.getNeighbourhoods(),
                    neighbourhood.getId()));
            boolean added = false;
            for (com.elvivex.partner.networking.models.Section section : sections) {
                if (section.alpha.equals(getFirstLetter(neighbourhood))) {
                    section.neighbourhoods.add(neighbourhood);
                    added = true;
                    break;
                }
            }
            if (!added) {
                sections.add(new com.elvivex.partner.networking.models.Section(getFirstLetter(neighbourhood), neighbourhood));
            }
        }
        // The copy is taken after grouping, so a later filter can bring back every section.
        originalSections = ListUtils.copySectionList(sections);
        notifyAllSectionsDataSetChanged();
        return this;
    }

    /**
     * A null or empty id list means nothing is checked. Objects.equals compares the boxed Integers
     * by value rather than by reference.
     */
    private boolean contains(ArrayList<Integer> ids, Integer id){
        if(ids == null || ids.isEmpty()) return false;
        boolean containsId = false;
        for(Integer checkedId : ids){
            if(Objects.equals(checkedId, id)){
                containsId = true;
                break;
            }
        }
        return containsId;
    }

    public StickyNeighborhoodsAdapter(OnNeighbourhoodsSelected onNeighbourhoodsSelected){
        this.onNeighbourhoodsSelected = onNeighbourhoodsSelected;
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return sections.get(sectionIndex).neighbourhoods.size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Every section gets a letter header, and none gets a footer.
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neighbourhood, parent, false);
        return new NeighbourhoodViewHolder(view);
    }

    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neighbourhood_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
        final Neighbourhood neighbourhood = sections.get(sectionIndex).neighbourhoods.get(itemIndex);
        final NeighbourhoodViewHolder holder = (NeighbourhoodViewHolder) viewHolder;
        holder.title.setText(neighbourhood.getDisplayName());

        setSelected(holder, neighbourhood);
        // Row taps and checkbox taps both toggle the flag on the bound Neighbourhood and restyle
        // only this row, without notifying the adapter. They then tell the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neighbourhood.setChecked(!neighbourhood.isChecked());
                setSelected(holder, neighbourhood);
                onNeighbourhoodsSelected.onNeighbourhoodsSelected();
            }
        });

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neighbourhood.setChecked(!neighbourhood.isChecked());
                setSelected(holder, neighbourhood);
                onNeighbourhoodsSelected.onNeighbourhoodsSelected();
            }
        });
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
        com.elvivex.partner.networking.models.Section section = sections.get(sectionIndex);
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        holder.title.setText(section.alpha);
    }

    /**
     * Shows the flag through the views' selected state rather than a checked state.
     */
    private void setSelected(NeighbourhoodViewHolder holder, Neighbourhood neighbourhood){
        holder.title.setSelected(neighbourhood.isChecked());
        holder.checkBox.setSelected(neighbourhood.isChecked());
    }

    class NeighbourhoodViewHolder extends SectioningAdapter.ItemViewHolder {
        RelativeLayout container;
        MTextView title;
        MCheckBox checkBox;

        public NeighbourhoodViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView;
            title = (MTextView) itemView.findViewById(R.id.title);
            checkBox = (MCheckBox) itemView.findViewById(R.id.check_box);
        }
    }

    class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        MTextView title;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = (MTextView) itemView.findViewById(R.id.title);
        }
    }

    public interface OnNeighbourhoodsSelected {
        void onNeighbourhoodsSelected();
    }

    /**
     * Only entries in the currently visible sections are changed, so entries hidden by filter are
     * skipped. The listener is told before the list is redrawn.
     */
    public void selectAll(boolean selected) {
        for (com.elvivex.partner.networking.models.Section section : sections){
            for (Neighbourhood neighbourhood : section.neighbourhoods){
                neighbourhood.setChecked(selected);
            }
        }
        onNeighbourhoodsSelected.onNeighbourhoodsSelected();
        notifyAllSectionsDataSetChanged();
    }

    /**
     * Lets callers report a selection change made outside this adapter's click handlers.
     */
    public void manualNeighbourhoodsSelected(){
        onNeighbourhoodsSelected.onNeighbourhoodsSelected();
    }

    /**
     * Each call starts again from originalSections, so one search does not narrow the next, and
     * empty text restores every section. Entries are kept when Neighbourhood.contains matches, and
     * sections left empty are dropped. E.g. if only Alfama matches, A keeps one entry and B
     * disappears.
     */
    public void filter(String text) {
        sections = ListUtils.copySectionList(originalSections);
        if(!text.isEmpty()){
            ArrayList<com.elvivex.partner.networking.models.Section> result = new ArrayList<com.elvivex.partner.networking.models.Section>();
            for(com.elvivex.partner.networking.models.Section section : sections){
                ArrayList<Neighbourhood> body = new ArrayList<Neighbourhood>();
                for(Neighbourhood neighbourhood : section.neighbourhoods){
                    if (neighbourhood.contains(text)) {
                        body.add(neighbourhood);
                    }
                }
                section.neighbourhoods = body;
                if(!section.neighbourhoods.isEmpty()){
                    result.add(section);
                }
            }
            sections = result;
        }
        notifyAllSectionsDataSetChanged();
    }

    /**
     * Non-letter first characters such as digits are grouped under "#". Letters are used as they
     * are, so case differences would form separate sections. An empty display name throws
     * StringIndexOutOfBoundsException here.
     */
    private String getFirstLetter(Neighbourhood neighbourhood) {
        String firstLetter = neighbourhood.getDisplayName().substring(0, 1);
        char firstChar = firstLetter.charAt(0);
        boolean isLetter = Character.isLetter(firstChar);
        return isLetter ? neighbourhood.getDisplayName().substring(0, 1) : "#";
    }
}
