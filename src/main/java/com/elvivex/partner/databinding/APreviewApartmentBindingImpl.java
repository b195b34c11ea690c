/*
 * Binds the apartment preview screen. A static table gives each view found by id a slot from 7 to
 * 21, and mapBindings fills a 22-entry array from the inflated root. The private constructor then
 * passes those slots to the superclass as typed views. Slots 0 to 6 hold the root, the container
 * at slot 1 and five section views at slots 2 to 6, which are found without the table. Each
 * section view is wrapped in its own section binding when present. No variables or observed fields
 * are declared, so a rebind only clears mDirtyFlags and flushes any view stub that has been
 * inflated.
 */
package com.elvivex.partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivex.partner.R;

public class APreviewApartmentBindingImpl extends APreviewApartmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 7 because 0 to 6 are taken by the root, the container and the five
        // section views; the highest slot, 21, is why mapBindings is asked for 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a_preview_apartment_header_container, 7);
        sViewsWithIds.put(R.id.a_preview_apartment_title, 8);
        sViewsWithIds.put(R.id.a_preview_apartment_header_report, 9);
        sViewsWithIds.put(R.id.a_preview_apartment_header_share, 10);
        sViewsWithIds.put(R.id.tvSaveDraft, 11);
        sViewsWithIds.put(R.id.a_preview_apartment_header_report_dummy, 12);
        sViewsWithIds.put(R.id.a_preview_apartment_header_share_dummy, 13);
        sViewsWithIds.put(R.id.a_preview_apartment_title_separator, 14);
        sViewsWithIds.put(R.id.containerScrollView, 15);
        sViewsWithIds.put(R.id.preview_apartment_section_pic_gallery_collage_stub, 16);
        sViewsWithIds.put(R.id.preview_apartment_section_pic_gallery_horiz_list_stub, 17);
        sViewsWithIds.put(R.id.preview_apartment_section_statistics_stub, 18);
        sViewsWithIds.put(R.id.export_photos, 19);
        sViewsWithIds.put(R.id.vBottomBtnsContainer, 20);
        sViewsWithIds.put(R.id.big_bottom_btn, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.elvivex.partner.databinding.PreviewApartmentSectionRentingSettingsBinding mboundView1;
    @Nullable
    private final com.elvivex.partner.databinding.PreviewApartmentSectionAboutPropertyBinding mboundView11;
    @Nullable
    private final com.elvivex.partner.databinding.PreviewApartmentSectionDocumentsBinding mboundView12;
    @Nullable
    private final com.elvivex.partner.databinding.PreviewApartmentSectionRentConditionsBinding mboundView13;
    @Nullable
    private final com.elvivex.partner.databinding.PreviewApartmentSectionLocationDetailsBinding mboundView14;

    public APreviewApartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[22] indexed by the slots above, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private APreviewApartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly; each cast throws
        // ClassCastException if the view in that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[8]
            , (android.view.View) bindings[14]
            , (com.elvivex.partner.ui.customviews.MLongButton) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.elvivex.partner.ui.customviews.MLongButton) bindings[19]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root; the container gets the same
        // treatment below.
        this.mboundView0.setTag(null);
        // Each section view is optional: when the layout has no view in that slot, the field stays
        // null instead of bind being called on null.
        this.mboundView1 = (bindings[2] != null) ? com.elvivex.partner.databinding.PreviewApartmentSectionRentingSettingsBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView11 = (bindings[3] != null) ? com.elvivex.partner.databinding.PreviewApartmentSectionAboutPropertyBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = (bindings[4] != null) ? com.elvivex.partner.databinding.PreviewApartmentSectionDocumentsBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = (bindings[5] != null) ? com.elvivex.partner.databinding.PreviewApartmentSectionRentConditionsBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = (bindings[6] != null) ? com.elvivex.partner.databinding.PreviewApartmentSectionLocationDetailsBinding.bind((android.view.View) bindings[6]) : null;
        // Registering this binding as the container lets each stub proxy attach the binding it
        // creates on inflation, which executeBindings later reaches through getBinding.
        this.previewApartmentSectionPicGalleryCollageStub.setContainingBinding(this);
        this.previewApartmentSectionPicGalleryHorizListStub.setContainingBinding(this);
        this.previewApartmentSectionStatisticsStub.setContainingBinding(this);
        this.vContainerPLM.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR, because 0x1 is the only bit this binding uses; any nonzero
        // value makes hasPendingBindings report true.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first, under the lock, so an invalidation arriving while the stubs
        // rebind sets them again and causes another pass rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // An uninflated stub returns null from getBinding and is skipped; only inflated stubs have
        // bindings to flush.
        if (previewApartmentSectionPicGalleryCollageStub.getBinding() != null) {
            executeBindingsOn(previewApartmentSectionPicGalleryCollageStub.getBinding());
        }
        if (previewApartmentSectionPicGalleryHorizListStub.getBinding() != null) {
            executeBindingsOn(previewApartmentSectionPicGalleryHorizListStub.getBinding());
        }
        if (previewApartmentSectionStatisticsStub.getBinding() != null) {
            executeBindingsOn(previewApartmentSectionStatisticsStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
