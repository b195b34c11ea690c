/*
 * Builds and refreshes the "about the property" part of an apartment preview from a
 * PropertyDetails model, using one helper object per subsection, each bound to views found under a
 * shared container view. initialize wires and renders all helpers once, and onItemsChanged later
 * re-renders a single subsection chosen by a numeric brick code. The list-style subsections share
 * ScrollableSubsectionBase, which measures rows after layout, clips tall content to three row
 * heights with a gradient and a load-more label, and animates between the collapsed and expanded
 * heights. Most subsections lay items out two per PropertyItemRow, with labels translated through
 * TranslationsSSOT.
 */
package com.elvivex.partner.ui.activities.previewsections;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.maps.android.ui.SquareTextView;
import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.networking.models.configs.Settings;
import com.elvivex.partner.networking.models.listings.FacilityItem;
import com.elvivex.partner.networking.models.listings.FacilityItems;
import com.elvivex.partner.types.TAge;
import com.elvivex.partner.types.TApplicationFiles;
import com.elvivex.partner.types.TBalcony;
import com.elvivex.partner.types.TFurnishing;
import com.elvivex.partner.types.TGender;
import com.elvivex.partner.types.TGuarantor;
import com.elvivex.partner.types.TGuest;
import com.elvivex.partner.types.TId;
import com.elvivex.partner.types.TListingSectionError;
import com.elvivex.partner.types.TParking;
import com.elvivex.partner.types.TPets;
import com.elvivex.partner.types.TProfessionalStatus;
import com.elvivex.partner.types.TSmoking;
import com.elvivex.partner.types.TSublet;
import com.elvivex.partner.ui.activities.previewsections.models.PropertyDetails;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.PropertyItem;
import com.elvivex.partner.ui.customviews.PropertyItemRow;
import com.elvivex.partner.utils.CurrencyUtils;
import com.elvivex.partner.utils.Dimensions;
import com.elvivex.partner.utils.ListUtils;
import com.elvivex.partner.utils.UScreen;
import com.elvivex.partner.utils.UViews;
import com.elvivex.partner.utils.Utils;

import java.util.ArrayList;
import java.util.Map;

public class HPreviewApartmentAboutProperty {

    /**
     * One helper per subsection, created with the outer object. initialize must run before
     * onItemsChanged, because each helper looks up its views there and its update methods use
     * those views without checking them.
     */
    Counters subsection_counters = new Counters();
    Description subsection_description = new Description();
    OwnerPreferences subsection_owner_preferences = new OwnerPreferences();
    HouseRules subsection_house_rules = new HouseRules();
    ApplicationFiles subsection_application_files = new ApplicationFiles();
    PropDetails subsection_prop_details = new PropDetails();
    PropFeatures subsection_prop_features = new PropFeatures();
    BuildingFacilities subsection_building_facilities = new BuildingFacilities();

    /**
     * Binds every subsection to views under container and renders it from model, in a fixed order.
     * parentScreen is passed only to Counters, and minimalInformation is stored on PropDetails
     * before that subsection renders.
     */
    public void initialize(Context context, PropertyDetails model, View container,
                           Boolean showOwnerPreferences, boolean minimalInformation,
                           int parentScreen)
    {
        // The returned settings are not kept here. Each subsection that needs city settings calls
        // this again on its own.
        model.getSettingsFromCity();

        subsection_counters.initialize(context, model, container, parentScreen);
        subsection_description.initialize(context, model, container);

        // The owner-preferences block is hidden, and the reference is then cleared. This is why
        // the 1003 case in onItemsChanged checks for null.
        subsection_owner_preferences.hideSection(container);
        subsection_owner_preferences = null;

        subsection_house_rules.initialize(context, model, container);
        subsection_application_files.initialize(context, model, container);
        subsection_prop_details.setShowMinimalInfo(minimalInformation);
        subsection_prop_details.initialize(context, model, container);
        subsection_prop_features.initialize(context, model, container);
        subsection_building_facilities.initialize(context, model, container);
    }

    /**
     * Re-renders only the subsection that matches brick. Codes 1002 to 1008 map in order to
     * description, owner preferences, house rules, application files, property details, property
     * features and building facilities. Any other code matches no case and changes nothing.
     */
    public void onItemsChanged(Context context, PropertyDetails model, int brick)
    {
        switch (brick)
        {
            case 1002:
                subsection_description.update(context, model);
                break;

            // initialize sets the owner-preferences helper to null, so this case does nothing
            // after initialize has run.
            case 1003:
                if (subsection_owner_preferences != null)
                    subsection_owner_preferences.update(context, model);
                break;

            case 1004:
                subsection_house_rules.update(context, model);
                break;

            case 1005:
                subsection_application_files.update(context, model);
                break;

            case 1006:
                subsection_prop_details.update(context, model);
                break;

            case 1007:
                subsection_prop_features.update(context, model);
                break;

            case 1008:
                subsection_building_facilities.update(context, model);
                break;
        }
    }

    /**
     * Shared collapse and expand behaviour for a subsection that shows rows or text inside
     * scrollable_container. The gradient's visibility doubles as the state flag: INVISIBLE means
     * collapsed, and GONE means expanded or not collapsible. Subclasses call initialize first,
     * then isScrollable and collapseWhenAvailable after populating, and onItemsCountChanged after
     * later updates.
     */
    private static abstract class ScrollableSubsectionBase
    {
        /**
         * Bottom space left under the list for the load-more label while expanded. The base
         * initialize sets it to 30dp, and Description resets it to 0.
         */
        int bottomMarginScrollableContainer = 0;
        protected View gradient;
        protected RelativeLayout scrollable_container;
        protected MTextView load_more;
        protected LinearLayout list;

        /**
         * expandedH is the full container height that expand animates back to. rowH is the
         * measured height of one row, so the collapsed height is HEIGHT_TO_CONSIDER_WITH_VIEW_MORE
         * * rowH; a 40px row gives 120px. Both stay 0 until a pre-draw measurement sets them.
         */
        int expandedH = 0;
        int rowH = 0;
        /**
         * A list with more children than this becomes collapsible, and the expanded label text
         * also switches on this limit.
         */
        protected static final int MAX_ROWS_ALLOWED_WITHOUT_LOAD_MORE = 2;
        protected static final int HEIGHT_TO_CONSIDER_WITH_VIEW_MORE = 3;
        /**
         * Compared against the description's line count, not against any dimension.
         */
        protected static final int MAX_LINE_COUNT_ALLOWED_WITHOUT_LOAD_MORE_DP = 7;

        private String viewLessLabelTxt = "";
        private String viewMoreLabelTxt = "";

        /**
         * Chooses the action from the gradient state. INVISIBLE (collapsed) expands. Anything else
         * tries to collapse, and collapse does nothing unless the gradient is GONE.
         */
        private View.OnClickListener mLoadMoreClickCallback = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gradient.getVisibility() == View.INVISIBLE) {
                    expand();
                }
                else {
                    collapse();
                }
            }
        };

        /**
         * Looks up the shared views under container. Only load_more is null-checked here. The
         * other methods use gradient, list, scrollable_container and load_more without checks, so
         * those ids must exist under any container whose subsection calls them.
         */
        public void initialize(Context context, PropertyDetails model, View container)
        {
            scrollable_container = (RelativeLayout) container.findViewById(R.id.a_preview_apartment_about_subsection_scrollable_container);
            load_more = (MTextView) container.findViewById(R.id.description_load_more);
            list = (LinearLayout) container.findViewById(R.id.a_preview_apartment_about_subsection_items_list);
            gradient = container.findViewById(R.id.a_preview_apartment_about_subsection_gradient);

            if (load_more != null) {
                viewLessLabelTxt = TranslationsSSOT.INSTANCE.getValueForKey("ViewLess");
                // The layout's initial label text becomes the view-more text, so the layout must
                // give load_more its collapsed wording.
                viewMoreLabelTxt = load_more.getText().toString();
                load_more.setOnClickListener(mLoadMoreClickCallback);
            }

            // 30dp converted to pixels for the screen density; at a density factor of 3 this is
            // 90px.
            bottomMarginScrollableContainer = (int) UScreen.convertDpToPixel(30, context);
        }

        /**
         * Puts the views in their expanded layout. With true, the list gets the bottom margin and
         * the label is shown. With false, both the margin and the label are removed. The gradient
         * becomes GONE in both cases, so a caller that wants the collapsed state must call
         * collapseWhenAvailable afterwards.
         */
        protected void isScrollable(boolean value)
        {
            if (value) {
                UViews.setDimensions( list,
                        new Dimensions()
                                .bottomMargin(bottomMarginScrollableContainer));
                gradient.setVisibility(View.GONE);
                load_more.setVisibility(View.VISIBLE);
            }
            else {
                UViews.setDimensions( list,
                        new Dimensions()
                                .bottomMargin(0));
                gradient.setVisibility(View.GONE);
                load_more.setVisibility(View.GONE);
            }
        }

        /**
         * Waits until the list is about to draw, because heights read as 0 before layout. It then
         * records expandedH and sets the collapsed layout, and setting the gradient to INVISIBLE
         * marks the state that the click listener reads. The list must have at least one child
         * when the callback runs.
         */
        protected void collapseWhenAvailable()
        {
            UViews.waitForOnPreDraw(
                    list,
                    new UViews.IOnPreDawListener() {
                        @Override
                        public void onPreDraw(View view) {
                            // Only the first child is measured, so every row is treated as having
                            // the same height.
                            rowH = list.getChildAt(0).getHeight();
                            expandedH = scrollable_container.getHeight();

                            UViews.setDimensions(
                                    load_more,
                                    new Dimensions()
                                            .height(rowH));

                            // Three row heights: with rowH 60 the container becomes 180px tall,
                            // and the label is also sized to 60px.
                            UViews.setDimensions(
                                    scrollable_container,
                                    new Dimensions()
                                            .height(HEIGHT_TO_CONSIDER_WITH_VIEW_MORE * rowH));

                            UViews.setDimensions(
                                    list,
                                    new Dimensions()
                                            .bottomMargin(0));

                            gradient.setVisibility(View.INVISIBLE);
                        }
                    }
            );
        }

        /**
         * Recomputes the expanded height after the rows change and leaves the subsection expanded.
         * It waits for the first row's pre-draw, so the list must have at least one child. A rowH
         * measured earlier is kept. expandedH is the child count times rowH plus the bottom
         * margin; 5 rows of 50px plus a 90px margin give 340px.
         */
        protected void onItemsCountChanged()
        {
            UViews.waitForOnPreDraw(
                    list.getChildAt(0),
                    new UViews.IOnPreDawListener() {
                        @Override
                        public void onPreDraw(View view) {
                            if (rowH == 0) {
                                rowH = view.getHeight();
                            }
                            expandedH = (list.getChildCount() * rowH) + bottomMarginScrollableContainer;

                            UViews.setDimensions(
                                    scrollable_container,
                                    new Dimensions()
                                            .height(expandedH));

                            UViews.setDimensions(
                                    list,
                                    new Dimensions()
                                            .bottomMargin(bottomMarginScrollableContainer));

                            gradient.setVisibility(View.GONE);
                            // Two rows or fewer show the view-more text, and more rows show
                            // view-less, which matches the expanded state.
                            load_more.setText(
                                    list.getChildCount() <= MAX_ROWS_ALLOWED_WITHOUT_LOAD_MORE ? viewMoreLabelTxt : viewLessLabelTxt);
                            load_more.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
            );
        }


        /**
         * Animates the container over 200ms from expandedH down to three row heights. This runs
         * only when the rows exceed the limit and the gradient is GONE; otherwise nothing happens.
         * Each frame sets the container height to the animated integer.
         */
        private void collapse()
        {
            boolean maxRowsAreExceeded = (list.getChildCount() > MAX_ROWS_ALLOWED_WITHOUT_LOAD_MORE);
            if (maxRowsAreExceeded && gradient.getVisibility() == View.GONE)
            {
                ValueAnimator va = ValueAnimator.ofInt(expandedH, HEIGHT_TO_CONSIDER_WITH_VIEW_MORE * rowH);
                va.setDuration(200);
                va.addUpdateListener(
                        new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(final ValueAnimator va)
                            {
                                UViews.setDimensions(
                                        scrollable_container,
                                        new Dimensions()
                                                .height((Integer) va.getAnimatedValue()));

                                // Only the final frame, where the animated fraction reaches 1,
                                // switches the views to the collapsed state: no list margin,
                                // gradient INVISIBLE, a white label background and the view-more
                                // text.
                                if (va.getAnimatedFraction() == 1.0f) {
                                    UViews.setDimensions(
                                            list,
                                            new Dimensions()
                                                    .bottomMargin(0));

                                    gradient.setVisibility(View.INVISIBLE);
                                    load_more.setBackgroundColor(Color.WHITE);
                                    load_more.setText(viewMoreLabelTxt);
                                }
                            }
                        }
                );
                va.start();
            }
        }

        /**
         * Mirror of collapse. It runs only when the rows exceed the limit and the gradient is
         * INVISIBLE, and it animates over 200ms from three row heights back up to expandedH.
         */
        private void expand()
        {
            boolean maxRowsAreExceeded = (list.getChildCount() > MAX_ROWS_ALLOWED_WITHOUT_LOAD_MORE);
            if (maxRowsAreExceeded && gradient.getVisibility() == View.INVISIBLE)
            {
                UViews.setDimensions(
                        scrollable_container,
                        new Dimensions()
                                .height(expandedH));

                ValueAnimator va = ValueAnimator.ofInt(HEIGHT_TO_CONSIDER_WITH_VIEW_MORE * rowH, expandedH);
                va.setDuration(200);
                va.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate( final ValueAnimator va ) {
                            UViews.setDimensions(
                                    scrollable_container,
                                    new Dimensions()
                                            .height((Integer) va.getAnimatedValue()));

                            // On the last frame, restores the list margin, sets the gradient to
                            // GONE (expanded), clears the label background and shows the view-less
                            // text.
                            if (va.getAnimatedFraction() == 1.0f) {
                                UViews.setDimensions(
                                        list,
                                        new Dimensions()
                                                .bottomMargin(bottomMarginScrollableContainer));

                                gradient.setVisibility(View.GONE);
                                load_more.setBackgroundColor(Color.TRANSPARENT);
                                load_more.setText(viewLessLabelTxt);
                            }
                        }
                    }
                );
                va.start();
            }
        }

    }

    /**
     * Shows four counts for the listing: tenants, rent offers, viewing requests and viewing
     * history. It uses the base view lookup, but nothing in it collapses or expands.
     */
    protected static class Counters extends ScrollableSubsectionBase
    {
        private View vCountersContainer;
        private SquareTextView tvTenants;
        private SquareTextView tvRentRequests;
        private SquareTextView tvViewingsRequests;
        private SquareTextView tvViewingsHistory;

        protected Counters()
        {
            super();
        }

        public void initialize(Context context, PropertyDetails model, View container, int parentScreen)
        {
            super.initialize(context, model, container);

            vCountersContainer = container.findViewById(R.id.vCountersContainer);
            tvTenants = (SquareTextView) vCountersContainer.findViewById(R.id.tvTenants);
            tvRentRequests = (SquareTextView) vCountersContainer.findViewById(R.id.tvRentRequests);
            tvViewingsRequests = (SquareTextView) vCountersContainer.findViewById(R.id.tvViewingsRequests);
            tvViewingsHistory = (SquareTextView) vCountersContainer.findViewById(R.id.tvViewingsHistory);

            // The counters block is visible only when parentScreen is 2. It is populated either
            // way, so the four text views must exist even while hidden.
            if (parentScreen != 2) {
                vCountersContainer.setVisibility(View.GONE);
            }
            populate(model);
        }

        public void update(Context context, PropertyDetails model)
        {
            populate(model);
        }

        private void populate(PropertyDetails model)
        {
            // Concatenating an empty string turns each count into its decimal text.
            tvTenants.setText(model.getCountTenants() + "");
            tvRentRequests.setText(model.getCountRentOffers() + "");
            tvViewingsRequests.setText(model.getCountRequestVisits() + "");
            tvViewingsHistory.setText(model.getCountHistoryVisits() + "");
        }
    }

    /**
     * Shows the free-text description and collapses it when it runs past the line limit. It also
     * marks the section with an alert when the model reports an error for it.
     */
    protected static class Description extends ScrollableSubsectionBase
    {
        private MTextView text;
        private MTextView title;
        private View alert_btn;

        protected Description()
        {
           super();
        }

        @Override
        public void initialize(Context context, PropertyDetails model, View container)
        {
            super.initialize(context, model, container);

            text = (MTextView) container.findViewById(R.id.a_preview_apartment_about_subsection_description_text);
            title = (MTextView) container.findViewById(R.id.a_preview_apartment_about_subsection_description_alert_title);
            alert_btn = container.findViewById(R.id.a_preview_apartment_about_subsection_description_alert_btn);

            // Overrides the 30dp set by the base initialize, so isScrollable(true) adds no bottom
            // margin here.
            bottomMarginScrollableContainer = 0;

            populate(model);

            // check linecount to set load more as enabled or disabled
            UViews.waitForOnPreDraw(
                    text,
                    new UViews.IOnPreDawListener() {
                        @Override
                        public void onPreDraw(View view) {
                            // The line count is known only after layout, which is why this runs in
                            // a pre-draw callback. Past the limit, the text is made scrollable and
                            // then collapsed, and the appended newline adds a final blank line to
                            // the text.
                            if (text.getLineCount() > MAX_LINE_COUNT_ALLOWED_WITHOUT_LOAD_MORE_DP ) {
                                isScrollable(true);
                                collapseWhenAvailable();
                                text.setText(text.getText() + "\n");
                            }
                            else {
                                isScrollable(false);
                            }
                        }
                    }
            );

            // Shows or hides the description alert title and button according to the model's
            // SECTION_DESCRIPTION error. update repeats this so the alert follows edits.
            HPreviewApartmentSectionErrors.checkAndMarkSectionError(context, title, alert_btn, model, TListingSectionError.SECTION_DESCRIPTION, true);
        }

        /**
         * Refills the text, remeasures it through onLinesChanges and rechecks the section error.
         * Unlike initialize it never collapses, so after an edit the description is shown
         * expanded.
         */
        public void update(Context context, PropertyDetails model)
        {
            populate(model);
            onLinesChanges();
            HPreviewApartmentSectionErrors.checkAndMarkSectionError(context, title, alert_btn, model, TListingSectionError.SECTION_DESCRIPTION, true);
        }

        private void populate(PropertyDetails model)
        {
            text.setText(model.description);
        }

        /**
         * After layout, sets expandedH to the text height plus the label height and sizes the
         * container to it; a 400px text and a 48px label give 448px. The label reads
         * ViewFullDescription when the text fits within the line limit and ViewLess otherwise.
         */
        private void onLinesChanges()
        {
            // reset the container size before the text is measured again
            scrollable_container.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));

            UViews.waitForOnPreDraw(
                    text,
                    new UViews.IOnPreDawListener() {
                        @Override
                        public void onPreDraw(View view) {
                            expandedH = (text.getHeight() + load_more.getHeight());

                            UViews.setDimensions(
                                    scrollable_container,
                                    new Dimensions()
                                            .height(expandedH));

                            if (text.getLineCount() > MAX_LINE_COUNT_ALLOWED_WITHOUT_LOAD_MORE_DP) {
                                isScrollable(true);
                            } else {
                                isScrollable(false);
                            }
                            load_more.setText(
                                    TranslationsSSOT.INSTANCE.getValueForKey(
                                            text.getLineCount() <= MAX_LINE_COUNT_ALLOWED_WITHOUT_LOAD_MORE_DP ?
                                                    "ViewFullDescription" : "ViewLess"));
                        }
                    }
            );
        }
    }

    /**
     * Turns the model's preferred gender, age range and professional status ids into
     * comma-separated display strings. A selection that covers every concrete value is shown as
     * the single ANY label.
     */
    protected static class OwnerPreferences
    {
        private LinearLayout list;

        public void initialize(Context context, PropertyDetails model, View container)
        {
            list = (LinearLayout) container.findViewById(R.id.a_preview_apartment_about_subsection_owner_prefs_list);
            update(context, model);
        }

        public void update(Context context, PropertyDetails model)
        {
            list.removeAllViews();
            ArrayList<PropertyItem.Holder> owner_preferences = new ArrayList<>();

            // An empty list, an explicit ANY, or both FEMALE and MALE gives the translated ANY
            // label. Otherwise the translated names are joined in list order.
            ArrayList<TGender> preferredGenders = TGender.getTypesFromIds(model.getPreferenceGender());
            StringBuilder genderStringBuilder = new StringBuilder();
            if (preferredGenders.size() == 0 ||
                preferredGenders.contains(TGender.ANY) ||
                (preferredGenders.contains(TGender.FEMALE) && preferredGenders.contains(TGender.MALE)))
            {
                genderStringBuilder.append(TranslationsSSOT.INSTANCE.getValueForKey(TGender.ANY.translationKey));
            }
            else {
                // The separator is added after every entry except the last, so two entries A and B
                // give "A, B".
                for (int i=0, j=preferredGenders.size(); i<j; i++) {
                    TGender type = preferredGenders.get(i);
                    genderStringBuilder.append(TranslationsSSOT.INSTANCE.getValueForKey(type.translationKey));
                    if (i<j-1) genderStringBuilder.append(", ");
                }
            }

            // Ages count as ANY when the list is empty, contains ANY, or contains all three
            // intervals. Age text comes from getStringValue, not from a translation lookup.
            ArrayList<TAge> preferredAges = TAge.getTypesFromIds(model.getPreferenceAgeRange());
            StringBuilder ageStringBuilder = new StringBuilder();
            if (preferredAges.size() == 0 ||
                preferredAges.contains(TAge.ANY) ||
                (preferredAges.contains(TAge.INTERVAL1) &&
                 preferredAges.contains(TAge.INTERVAL2) &&
                 preferredAges.contains(TAge.INTERVAL3)))
            {
                ageStringBuilder.append(TAge.ANY.getStringValue());
            }
            else {
                for (int i=0, j=preferredAges.size(); i<j; i++) {
                    TAge type = preferredAges.get(i);
                    ageStringBuilder.append(type.getStringValue());
                     if (i<j-1) ageStringBuilder.append(", ");
                }
            }

            model.getSettingsFromCity();
            // Statuses count as ANY when the list is empty, contains ANY, or contains all four of
            // student, working, unemployed and retired.
            ArrayList<TProfessionalStatus> preferredPStatus = TProfessionalStatus.getTypesFromIds(model.getPreferenceProfessionalStatus());
            StringBuilder pStatusStringBuilder = new StringBuilder();
            if (preferredPStatus.size() == 0 ||
                preferredPStatus.contains(TProfessionalStatus.ANY) ||
                (preferredPStatus.contains(TProfessionalStatus.STUDENT) &&
                 preferredPStatus.contains(TProfessionalStatus.WORKING) &&
                 preferredPStatus.contains(TProfessionalStatus.UNEMPLOYED) &&
                 preferredPStatus.contains(TProfessionalStatus.RETIRED)))
            {
                pStatusStringBuilder.append(TranslationsSSOT.INSTANCE.getValueForKey(TProfessionalStatus.ANY.translationKey));
            }
            else {
                for (int i=0, j=preferredPStatus.size(); i<j; i++) {
                    TProfessionalStatus type = preferredPStatus.get(i);
                    pStatusStringBuilder.append(TranslationsSSOT.INSTANCE.getValueForKey(type.translationKey));
                    if (i<j-1)  pStatusStringBuilder.append(", ");
                }
            }

            // add owner preferences
            int totalChildren = owner_preferences.size();
            for (int i = 0; i < totalChildren; i++)
            {
                PropertyItemRow row = PropertyItemRow.inflateNewRow(context, list);
                row.populateLeft(owner_preferences.get(i));

                if (++i < totalChildren)
                    row.populateRight(owner_preferences.get(i));
            }
        }

        /**
         * Hides the whole owner-preferences block through its main container. That view must exist
         * under container.
         */
        public void hideSection(View container)
        {
            View mainContainer = container.findViewById(R.id.a_preview_apartment_about_subsection_owner_prefs_main_container);
            mainContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Lists the house rules. The first row always pairs smoking with pets, and further rows hold
     * only the optional rules that apply.
     */
    protected static class HouseRules
    {
        private LinearLayout list;

        public void initialize(Context context, PropertyDetails model, View container)
        {
            list = (LinearLayout) container.findViewById(R.id.a_preview_apartment_about_subsection_house_rules_list);
            update(context, model);
        }

        /**
         * Clears the list first and then rebuilds every row, so repeated updates do not stack
         * duplicate rows.
         */
        public void update(Context context, PropertyDetails model)
        {
            list.removeAllViews();

            TSmoking rules_smoking = model.getRulesSmoking();
            TPets rules_pets = model.getRulesPets();

            PropertyItemRow.inflateNewRow(context, list)
                .populateLeft(rules_smoking.icon, "Smoking", TranslationsSSOT.INSTANCE.getValueForKey(rules_smoking.translationKey))
                .populateRight(rules_pets.icon, "Pets", TranslationsSSOT.INSTANCE.getValueForKey(rules_pets.translationKey));

            model.getSettingsFromCity();
            ArrayList<PropertyItem.Holder> others = new ArrayList<PropertyItem.Holder>();
            TId rules_id = model.getRulesId();
            // The ID rule is added only when it is not NA and its translation is non-empty, so an
            // empty translation drops the item.
            if (rules_id != TId.NA) {
                String translatedId = TranslationsSSOT.INSTANCE.getValueForKey(rules_id.translationKey);
                if (!translatedId.isEmpty())
                    others.add(new PropertyItem.Holder(rules_id.icon, "IdRequired", translatedId));
            }

            // The guest limit follows the same rule: it is skipped when NA or when its translation
            // is empty.
            TGuest rules_maxGuest = TGuest.getTypeFromId(model.getPreferenceGuestType());
            if (rules_maxGuest != TGuest.NA) {
                String translatedMaxGuest = TranslationsSSOT.INSTANCE.getValueForKey(rules_maxGuest.translationKey);
                if (!translatedMaxGuest.isEmpty())
                    others.add(new PropertyItem.Holder(R.drawable.ic_guest_type, "HousingSpaceMax", translatedMaxGuest));
            }

            TSublet rules_sublet = TSublet.getTypeFromId(model.getRulesSublet());
            TGuarantor rules_gurantor = TGuarantor.getTypeFromId(model.getRulesGuarantor());
            // Sublet and guarantor are listed only when their value is YES. Any other value adds
            // nothing.
            if (rules_sublet == TSublet.YES)
                others.add(new PropertyItem.Holder(R.drawable.ic_sublet, "Sublet", TranslationsSSOT.INSTANCE.getValueForKey(rules_sublet.translationKey)));
            if (rules_gurantor == TGuarantor.YES)
                others.add(new PropertyItem.Holder(R.drawable.ic_guarantor, "Guarantor", TranslationsSSOT.INSTANCE.getValueForKey(rules_gurantor.translationKey)));

            // add the remaining rules, two per row
            int totalChildren = others.size();
            // Because i also advances inside the body for the right cell, an odd count leaves the
            // last row with only a left item; 5 rules give the rows (0,1), (2,3) and (4).
            for (int i = 0; i < totalChildren; i++)
            {
                PropertyItemRow row = PropertyItemRow.inflateNewRow(context, list);
                row.populateLeft(others.get(i));

                if (++i < totalChildren)
                    row.populateRight(others.get(i));
            }

        }
    }

    /**
     * Lists the documents an applicant must provide, one document icon per required type, two per
     * row. The whole subsection is hidden when no code maps to a known type.
     */
    protected static class ApplicationFiles
    {
        private LinearLayout list;
        private View content;
        @Deprecated private MTextView empty_view;

        public void initialize(Context context, PropertyDetails model, View container)
        {
            content = container.findViewById(R.id.a_preview_apartment_about_subsection_application_files);
            list = (LinearLayout) container.findViewById(R.id.a_preview_apartment_about_subsection_application_files_list);
            empty_view = (MTextView) container.findViewById(R.id.a_preview_apartment_about_subsection_application_files_empty_view);
            populate(context, model);
        }

        public void update(Context context, PropertyDetails model)
        {
            populate(context, model);
        }

        private void populate(Context context, PropertyDetails model)
        {
            // The list is iterated directly, so the model must return a non-null list.
            ArrayList<Integer> preferences = model.getPreferencesApplicationFileRules();
            list.removeAllViews();
            ArrayList<PropertyItem.Holder> data = new ArrayList<>();

            int totalChildren;
            TApplicationFiles type;
            for (Integer code: preferences) {
                // Codes that map to NA are skipped. The translation key is passed as the item's
                // label, and the value is null.
                type = TApplicationFiles.getType(code);
                if (type != TApplicationFiles.NA)
                    data.add(new PropertyItem.Holder(R.drawable.ic_document, type.translationKey, null));
            }

            totalChildren = data.size();
            for (int i=0; i<totalChildren; i++)
            {
                PropertyItemRow row = PropertyItemRow.inflateNewRow(context, list);
                row.populateLeft(data.get(i));

                if (++i < totalChildren)
                    row.populateRight(data.get(i));
            }
            // hide whole subsection if no application files required
            if (list.getChildCount() == 0)
                content.setVisibility(View.GONE);
            else content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows rooms and bathrooms on a fixed first row, followed by the other property
     * characteristics two per row. The list collapses and expands through the base class.
     */
    protected static class PropDetails extends ScrollableSubsectionBase
    {
        private MTextView title;
        private View alert_btn;
        private boolean mShowMinimalInfo = false;


        protected PropDetails()
        {
            super();
        }

        void setShowMinimalInfo( boolean value )
        {
            mShowMinimalInfo = value;
        }

        @Override
        public void initialize(Context context, PropertyDetails model, View container)
        {
            // The base views are looked up under the description-content view, while the alert
            // title and button below come from the outer container.
            super.initialize(context, model,
                    container.findViewById(R.id.a_preview_apartment_about_subsection_description_content));

            title = (MTextView) container.findViewById(R.id.a_preview_apartment_about_subsection_prop_details_alert_title);
            alert_btn = container.findViewById(R.id.a_preview_apartment_about_subsection_prop_details_alert_btn);

            populate(context, model);

            // enable load more
            if (list.getChildCount() > MAX_ROWS_ALLOWED_WITHOUT_LOAD_MORE) {
                isScrollable(true);
                collapseWhenAvailable();
            }
            else {
                isScrollable(false);
            }


            HPreviewApartmentSectionErrors.checkAndMarkSectionError(context, title, alert_btn, model, TListingSectionError.SECTION_PROPERTY_DETAILS, true);
        }

        /**
         * Rebuilds the rows and rechecks the section error. onItemsCountChanged reuses the rowH
         * measured at initialize and leaves the list expanded.
         */
        public void update(Context context, PropertyDetails model)
        {
            populate(context, model);
            onItemsCountChanged();
            HPreviewApartmentSectionErrors.checkAndMarkSectionError(context, title, alert_btn, model, TListingSectionError.SECTION_PROPERTY_DETAILS, true);
        }

        private void populate(Context context, PropertyDetails model)
        {
            Settings settings = model.getSettingsFromCity();

            list.removeAllViews();

            ArrayList<PropertyItem.Holder> all_details = new ArrayList<>();
            // Model counts start at 1, while the settings lists are indexed from 0, so 2 bedrooms
            // reads index 1. safelyGetValueForIndex is used for these lookups instead of indexing
            // the lists directly.
            String roomType = Utils.INSTANCE.safelyGetValueForIndex(settings.getRoomTypes(), model.bedrooms.intValue() - 1);
            String bathRoomTypes = Utils.INSTANCE.safelyGetValueForIndex(settings.getBathroomTypes(), model.bathrooms.intValue() - 1);

            String translatedRoomsType = TranslationsSSOT.INSTANCE.getValueForKey(roomType, true);
            // The bathroom type is shown exactly as stored in settings; only the room type goes
            // through a translation lookup.
            String translatedBathroomsType = bathRoomTypes;

            PropertyItemRow first = PropertyItemRow.inflateNewRow(context, list);
            first.populateLeft(R.drawable.ic_char_room, "Rooms", translatedRoomsType);
            first.populateRight(R.drawable.ic_baths, "Bathrooms", translatedBathroomsType);

            TBalcony type = TBalcony.getTypeFromId(model.balconies);
            TParking parkingType = TParking.getTypeFromId(model.parkingType);
            // Balconies are listed only when the type is known and is not NONE.
            if (type != TBalcony.NA && type!= TBalcony.NONE)
                all_details.add(new PropertyItem.Holder(R.drawable.ic_char_balconies, "Balconies", type.getSimpleStringValue()));
            all_details.add(new PropertyItem.Holder(R.drawable.ic_char_surfacein, "SquareMeters", model.area + " " + settings.getSquaredDistanceUnit()));

            // A zero outdoor area hides the item. Any other value is cast to int for display, so
            // 12.7 shows as 12.
            if( model.outdoorArea != 0 )
                all_details.add(new PropertyItem.Holder(R.drawable.ic_char_surfaceout, "OutdoorSurface", (int)model.outdoorArea + " " + settings.getSquaredDistanceUnit()));

            // Shows floor over building levels, for example "3/8"; either side shows "-" when its
            // value is null.
            all_details.add(new PropertyItem.Holder(R.drawable.ic_floor, "Floor", getFloor(model.floor) + "/" + getFloor(model.buildingLevels)));
            all_details.add(new PropertyItem.Holder(R.drawable.ic_char_built, "YearBuilt", "" + model.year));
            all_details.add(new PropertyItem.Holder(R.drawable.ic_building_type, "BuildingType",
            TranslationsSSOT.INSTANCE.getValueForKey(
                    Utils.INSTANCE.safelyGetValueForIndex(settings.getBuildingTypes(), model.buildingType.intValue() - 1))));
            // A null construction type passes -1, so the safe lookup receives an out-of-range
            // index instead of the code dereferencing null.
            all_details.add(new PropertyItem.Holder(R.drawable.ic_building_type, "ConstructionType",
                    TranslationsSSOT.INSTANCE.getValueForKey(
                            Utils.INSTANCE.safelyGetValueForIndex(settings.getConstructionTypes(), model.constructionType == null ? -1 : model.constructionType.intValue() - 1))));
            all_details.add(new PropertyItem.Holder(R.drawable.ic_apartment_type_standard, "ApartmentType",
                    TranslationsSSOT.INSTANCE.getValueForKey(
                            Utils.INSTANCE.safelyGetValueForIndex(settings.getApartmentTypes(), model.apartmentType.intValue() - 1), true)));
            // Partitioning is optional, and no item is added when it is null.
            if (model.partitioning != null)
                all_details.add(new PropertyItem.Holder(R.drawable.ic_char_devided, "Partitioning",
                        TranslationsSSOT.INSTANCE.getValueForKey(
                                Utils.INSTANCE.safelyGetValueForIndex(settings.getPropertyTypes(), model.partitioning.intValue() - 1), true)));
            all_details.add(new PropertyItem.Holder(R.drawable.ic_furnishing, "Furnishing",
                    TranslationsSSOT.INSTANCE.getValueForKey(TFurnishing.getTypeFromId(model.furnishing).translationKey)));

            if (parkingType != TParking.NA && parkingType != TParking.NONE)
            {
                // Any parking type other than INDOOR, NA or NONE is labelled Outdoor.
                String parkingTrans =
                        TranslationsSSOT.INSTANCE.getValueForKey(parkingType == TParking.INDOOR? "Indoor" : "Outdoor");
                // A null price or the exact string "0" adds the Free label. Any other price string
                // is formatted with the city's currency symbol after a space.
                if( model.parkingPrice != null && !model.parkingPrice.equals("0") ) {
                    parkingTrans += " ";
                    String priceAndCurrency = CurrencyUtils.getValueWithSymbol(model.parkingPrice, settings.getCurrencySymbol(), true);
                    parkingTrans += priceAndCurrency;
                }
                else {
                    parkingTrans += " ";
                    parkingTrans += TranslationsSSOT.INSTANCE.getValueForKey("Free");
                }
                all_details.add(new PropertyItem.Holder(R.drawable.ic_parking, "Parking", parkingTrans));
            }

            // add the remaining details, two per row
            int totalChildren = all_details.size();
            // Same two-per-row pairing as the other lists. These rows follow the fixed rooms row,
            // so 7 details add four rows.
            for (int i = 0; i < totalChildren; i++)
            {
                PropertyItemRow row = PropertyItemRow.inflateNewRow(context, list);
                row.populateLeft(all_details.get(i));

                if (++i < totalChildren)
                    row.populateRight(all_details.get(i));
            }
        }

        /**
         * Returns "-" for null, and otherwise the level name that ListUtils gives for that number.
         */
        private String getFloor(Integer _floor) {
            String floor = "-";
            if (_floor != null) {
                floor = ListUtils.getFloorLevelName(_floor);
            }
            return floor;
        }
    }

    /**
     * Shows the property features selected in the model as two-line rows with red icons and no
     * labels. An empty view takes the list's place when none match.
     */
    protected static class PropFeatures extends ScrollableSubsectionBase
    {
        private MTextView empty_view;

        protected PropFeatures()
        {
            super();
        }

        @Override
        public void initialize(Context context, PropertyDetails model, View container)
        {
            super.initialize(context, model,
                    container.findViewById(R.id.a_preview_apartment_about_subsection_prop_features_content));

            empty_view = (MTextView) container.findViewById(R.id.a_preview_apartment_about_subsection_prop_features_empty_view);

            populate(context, model);

            // enable load more
            if (list.getChildCount() > MAX_ROWS_ALLOWED_WITHOUT_LOAD_MORE) {
                isScrollable(true);
                collapseWhenAvailable();
            }
            else {
                isScrollable(false);
            }
        }

        /**
         * Rebuilds the rows and resizes without collapsing. With no feature ids, or none found in
         * the settings, the container takes the empty view's height after layout and the label is
         * hidden. Otherwise the label
         * and margin follow the row limit, and onItemsCountChanged recomputes the expanded height.
         */
        public void update(Context context, PropertyDetails model)
        {
            populate(context, model);
            // with no items the container takes the height of the empty view
            if (model.propertyFeatures == null || model.propertyFeatures.size() == 0 || list.getChildCount() == 0) {

                UViews.waitForOnPreDraw(
                        empty_view,
                        new UViews.IOnPreDawListener() {
                            @Override
                            public void onPreDraw(View view) {
                                UViews.setDimensions(scrollable_container, new Dimensions().height(empty_view.getHeight()));
                            }
                        }
                );

                load_more.setVisibility(View.GONE);

            } else {
                // show load more only when the rows exceed the limit
                if (list.getChildCount() > MAX_ROWS_ALLOWED_WITHOUT_LOAD_MORE) {
                    load_more.setVisibility(View.VISIBLE);
                    UViews.setDimensions( list,
                            new Dimensions()
                                    .bottomMargin(bottomMarginScrollableContainer));
                }
                else {
                    load_more.setVisibility(View.GONE);
                    UViews.setDimensions( list,
                            new Dimensions()
                                    .bottomMargin(0));
                }

                onItemsCountChanged();
            }

        }

        /**
         * Keeps each catalogue entry whose key appears in the model's id list. An id missing from
         * the city catalogue is therefore dropped, a repeated id still shows once because map keys
         * are unique, and a null id list shows the empty view.
         */
        private void populate(Context context, PropertyDetails model)
        {
            Settings settings = model.getSettingsFromCity();

            FacilityItems all_features = settings.getPropertyFacilities(context);
            FacilityItems selected_features = new FacilityItems();
            list.removeAllViews();

            if (model.propertyFeatures != null) {
                for (Map.Entry<Long, FacilityItem> pairs : all_features.entrySet()) {
                    if (model.propertyFeatures.contains(pairs.getKey()))
                        selected_features.put(pairs.getKey(), pairs.getValue());
                }
            }

            // The values are copied into an array so the loop can take them by index in pairs.
            FacilityItem[] facilities = selected_features.values().toArray(new FacilityItem[selected_features.values().size()]);

            int totalChildren = facilities.length;
            // The empty view and the list are switched together, so exactly one of them is visible
            // after populate.
            if (totalChildren == 0) {
                empty_view.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }
            else {
                empty_view.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);

                for (int i = 0; i < totalChildren; i++)
                {
                    PropertyItemRow row = PropertyItemRow.inflateNewRow(context, list);
                    row.setValuesToTwoLines();
                    row.populateLeft(
                            facilities[i].iconRed,
                            null,
                            TranslationsSSOT.INSTANCE.getValueForKey(facilities[i].translationKey));

                    if (++i < totalChildren)
                        row.populateRight(
                            facilities[i].iconRed,
                            null,
                            TranslationsSSOT.INSTANCE.getValueForKey(facilities[i].translationKey));
                }
            }
        }
    }

    /**
     * Same behaviour as PropFeatures, driven by the model's building facility ids and the city's
     * building facility catalogue.
     */
    protected static class BuildingFacilities extends ScrollableSubsectionBase
    {
        private MTextView empty_view;

        protected BuildingFacilities()
        {
            super();
        }

        @Override
        public void initialize(Context context, PropertyDetails model, View container)
        {
            super.initialize(context, model,
                    container.findViewById(R.id.a_preview_apartment_about_subsection_building_facilities_content));
            empty_view = (MTextView) container.findViewById(R.id.a_preview_apartment_about_subsection_building_facilities_empty_view);

            populate(context, model);

            // enable load more
            if (list.getChildCount() > MAX_ROWS_ALLOWED_WITHOUT_LOAD_MORE) {
                isScrollable(true);
                collapseWhenAvailable();
            }
            else {
                isScrollable(false);
            }
        }

        /**
         * Rebuilds the rows without collapsing. The child-count check also covers ids that exist
         * but match nothing in the catalogue. The non-empty branch ends expanded through
         * onItemsCountChanged, whose first-row wait needs at least one row.
         */
        public void update(Context context, PropertyDetails model)
        {
            populate(context, model);
            // with no items the container takes the height of the empty view
            if (model.buildingFacilities == null || model.buildingFacilities.size() == 0 || list.getChildCount() == 0) {

                UViews.waitForOnPreDraw(
                        empty_view,
                        new UViews.IOnPreDawListener() {
                            @Override
                            public void onPreDraw(View view) {
                                UViews.setDimensions(scrollable_container, new Dimensions().height(empty_view.getHeight()));
                            }
                        }
                );
                load_more.setVisibility(View.GONE);

            } else {
                // show load more only when the rows exceed the limit
                if (list.getChildCount() > MAX_ROWS_ALLOWED_WITHOUT_LOAD_MORE) {
                    load_more.setVisibility(View.VISIBLE);
                    UViews.setDimensions( list,
                            new Dimensions()
                                    .bottomMargin(bottomMarginScrollableContainer));
                }
                else {
                    load_more.setVisibility(View.GONE);
                    UViews.setDimensions( list,
                            new Dimensions()
                                    .bottomMargin(0));
                }

                onItemsCountChanged();
            }

        }

        /**
         * Filters the building catalogue by the model's ids the same way PropFeatures.populate
         * filters features, then lays out matches two per row.
         */
        private void populate(Context context, PropertyDetails model)
        {
            Settings settings = model.getSettingsFromCity();

            FacilityItems all_features = settings.getBuildingFacilities(context);
            FacilityItems selected_features = new FacilityItems();
            list.removeAllViews();

            // With a null id list nothing is selected, so the empty view is shown and the list
            // hidden.
            if (model.buildingFacilities != null) {
                for (Map.Entry<Long, FacilityItem> pairs : all_features.entrySet()) {
                    if (model.buildingFacilities.contains(pairs.getKey()))
                        selected_features.put(pairs.getKey(), pairs.getValue());
                }
            }

            FacilityItem[] facilities = selected_features.values().toArray(new FacilityItem[selected_features.values().size()]);

            int totalChildren = facilities.length;
            if (totalChildren == 0) {
                empty_view.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }
            else {
                empty_view.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);

                for (int i = 0; i < totalChildren; i++)
                {
                    PropertyItemRow row = PropertyItemRow.inflateNewRow(context, list);
                    row.setValuesToTwoLines();
                    row.populateLeft(
                            facilities[i].iconRed,
                            null,
                            TranslationsSSOT.INSTANCE.getValueForKey(facilities[i].translationKey));

                    if (++i < totalChildren)
                        row.populateRight(
                            facilities[i].iconRed,
                            null,
                            TranslationsSSOT.INSTANCE.getValueForKey(facilities[i].translationKey));
                }
            }
        }
    }
}
