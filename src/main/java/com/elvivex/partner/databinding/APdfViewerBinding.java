/*
 * Declares the data-binding view of the a_pdf_viewer layout: a PDFView, a long button, two image
 * views, a header container and an auto-resizing title, held in final fields set by the protected
 * constructor. Each inflate and bind overload funnels into ViewDataBinding's inflateInternal or
 * bind with R.layout.a_pdf_viewer, using DataBindingUtil's default component when none is given,
 * while subclasses supply the views through the constructor.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MAutoResizeTextView;
import com.elvivex.partner.ui.customviews.MLongButton;

public abstract class APdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDummy;

  @NonNull
  public final MLongButton btnNext;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final RelativeLayout layoutScreenName;

  @NonNull
  public final MAutoResizeTextView screenName;

  @NonNull
  public final PDFView vPdfViewer;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields a
   * subclass tracks; the views follow in the same order as the fields.
   */
  protected APdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDummy, MLongButton btnNext, ImageView btnShare, RelativeLayout layoutScreenName,
      MAutoResizeTextView screenName, PDFView vPdfViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDummy = btnDummy;
    this.btnNext = btnNext;
    this.btnShare = btnShare;
    this.layoutScreenName = layoutScreenName;
    this.screenName = screenName;
    this.vPdfViewer = vPdfViewer;
  }

  @NonNull
  public static APdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static APdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it, typed as this class.
    return ViewDataBinding.<APdfViewerBinding>inflateInternal(inflater, R.layout.a_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static APdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static APdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload with no parent and no attachment, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<APdfViewerBinding>inflateInternal(inflater, R.layout.a_pdf_viewer, null, false, component);
  }

  @NonNull
  public static APdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static APdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the a_pdf_viewer layout id along with view and component, and
    // its ViewDataBinding result is cast to this type.
    return (APdfViewerBinding)bind(component, view, R.layout.a_pdf_viewer);
  }
}
