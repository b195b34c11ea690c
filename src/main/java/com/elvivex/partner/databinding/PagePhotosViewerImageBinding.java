/*
 * Wraps the inflated page_photos_viewer_image layout, whose root must be a RelativeLayout, and
 * keeps a direct reference to its PhotoView child. Both inflate overloads end in bind, which looks
 * the child up once so callers reach it through the public field instead of repeated findViewById
 * calls. A missing child fails fast with an exception naming the resource.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.elvivex.partner.R;

public final class PagePhotosViewerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView pagePhotosViewerImage;

  private PagePhotosViewerImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView pagePhotosViewerImage) {
    this.rootView = rootView;
    this.pagePhotosViewerImage = pagePhotosViewerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePhotosViewerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePhotosViewerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attach stays false and the real attach
    // happens below; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.page_photos_viewer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePhotosViewerImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      PhotoView pagePhotosViewerImage = rootView.findViewById(R.id.page_photos_viewer_image);
      if (pagePhotosViewerImage == null) {
        id = R.id.page_photos_viewer_image;
        break missingId;
      }

      return new PagePhotosViewerImageBinding((RelativeLayout) rootView, pagePhotosViewerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
