/*
 * Declares the data-binding view for the a_preview_apartment layout: a header with report and
 * share image views and their dummy counterparts, a title with separator, a nested scroll
 * container, bottom and export buttons, a save-draft image, two containers and three ViewStubProxy
 * sections. The protected constructor stores each view in a final field in the order given. Each
 * static inflate and bind overload resolves to ViewDataBinding with R.layout.a_preview_apartment,
 * substituting DataBindingUtil's default component when none is passed.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;

public abstract class APreviewApartmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aPreviewApartmentHeaderContainer;

  @NonNull
  public final ImageView aPreviewApartmentHeaderReport;

  @NonNull
  public final ImageView aPreviewApartmentHeaderReportDummy;

  @NonNull
  public final ImageView aPreviewApartmentHeaderShare;

  @NonNull
  public final ImageView aPreviewApartmentHeaderShareDummy;

  @NonNull
  public final MTextView aPreviewApartmentTitle;

  /**
   * Typed as plain View, so only base View methods are available on the separator without a cast.
   */
  @NonNull
  public final View aPreviewApartmentTitleSeparator;

  @NonNull
  public final MLongButton bigBottomBtn;

  @NonNull
  public final NestedScrollView containerScrollView;

  @NonNull
  public final MLongButton exportPhotos;

  /**
   * ViewStubProxy wraps a ViewStub whose layout is inflated only on demand, so the collage,
   * horizontal-list and statistics sections hold no inflated views until their stub is inflated.
   */
  @NonNull
  public final ViewStubProxy previewApartmentSectionPicGalleryCollageStub;

  @NonNull
  public final ViewStubProxy previewApartmentSectionPicGalleryHorizListStub;

  @NonNull
  public final ViewStubProxy previewApartmentSectionStatisticsStub;

  /**
   * Holds an ImageView, not a text view, as the constructor's parameter type shows.
   */
  @NonNull
  public final ImageView tvSaveDraft;

  @NonNull
  public final FrameLayout vBottomBtnsContainer;

  @NonNull
  public final LinearLayout vContainerPLM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields a subclass tracks; the
   * sixteen view arguments must arrive in exactly this order, because several share a type and a
   * swapped pair would still type-check.
   */
  protected APreviewApartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aPreviewApartmentHeaderContainer, ImageView aPreviewApartmentHeaderReport,
      ImageView aPreviewApartmentHeaderReportDummy, ImageView aPreviewApartmentHeaderShare,
      ImageView aPreviewApartmentHeaderShareDummy, MTextView aPreviewApartmentTitle,
      View aPreviewApartmentTitleSeparator, MLongButton bigBottomBtn,
      NestedScrollView containerScrollView, MLongButton exportPhotos,
      ViewStubProxy previewApartmentSectionPicGalleryCollageStub,
      ViewStubProxy previewApartmentSectionPicGalleryHorizListStub,
      ViewStubProxy previewApartmentSectionStatisticsStub, ImageView tvSaveDraft,
      FrameLayout vBottomBtnsContainer, LinearLayout vContainerPLM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aPreviewApartmentHeaderContainer = aPreviewApartmentHeaderContainer;
    this.aPreviewApartmentHeaderReport = aPreviewApartmentHeaderReport;
    this.aPreviewApartmentHeaderReportDummy = aPreviewApartmentHeaderReportDummy;
    this.aPreviewApartmentHeaderShare = aPreviewApartmentHeaderShare;
    this.aPreviewApartmentHeaderShareDummy = aPreviewApartmentHeaderShareDummy;
    this.aPreviewApartmentTitle = aPreviewApartmentTitle;
    this.aPreviewApartmentTitleSeparator = aPreviewApartmentTitleSeparator;
    this.bigBottomBtn = bigBottomBtn;
    this.containerScrollView = containerScrollView;
    this.exportPhotos = exportPhotos;
    this.previewApartmentSectionPicGalleryCollageStub = previewApartmentSectionPicGalleryCollageStub;
    this.previewApartmentSectionPicGalleryHorizListStub = previewApartmentSectionPicGalleryHorizListStub;
    this.previewApartmentSectionStatisticsStub = previewApartmentSectionStatisticsStub;
    this.tvSaveDraft = tvSaveDraft;
    this.vBottomBtnsContainer = vBottomBtnsContainer;
    this.vContainerPLM = vContainerPLM;
  }

  @NonNull
  public static APreviewApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static APreviewApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the new binding cast to this type.
    return ViewDataBinding.<APreviewApartmentBinding>inflateInternal(inflater, R.layout.a_preview_apartment, root, attachToRoot, component);
  }

  @NonNull
  public static APreviewApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static APreviewApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the binding's root to a hierarchy
    // itself.
    return ViewDataBinding.<APreviewApartmentBinding>inflateInternal(inflater, R.layout.a_preview_apartment, null, false, component);
  }

  @NonNull
  public static APreviewApartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static APreviewApartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id with the view and component to ViewDataBinding.bind and casts the
    // resulting binding to this type.
    return (APreviewApartmentBinding)bind(component, view, R.layout.a_preview_apartment);
  }
}
