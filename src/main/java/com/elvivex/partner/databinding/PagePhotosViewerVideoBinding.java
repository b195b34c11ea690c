/*
 * Binds the page_photos_viewer_video layout: bind casts its root to RelativeLayout and resolves
 * the single VideoView child, caching both in final fields. The two inflate methods create the
 * root view and hand it to bind, so every instance holds a non-null VideoView or construction
 * fails with an exception.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;

public final class PagePhotosViewerVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView pagePhotosViewerVideo;

  private PagePhotosViewerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView pagePhotosViewerVideo) {
    this.rootView = rootView;
    this.pagePhotosViewerVideo = pagePhotosViewerVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePhotosViewerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePhotosViewerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_photos_viewer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePhotosViewerVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches rootView itself; a null result sets id and leaves the block, so
      // the code after it turns the id into a resource name for the NullPointerException message.
      VideoView pagePhotosViewerVideo = rootView.findViewById(R.id.page_photos_viewer_video);
      if (pagePhotosViewerVideo == null) {
        id = R.id.page_photos_viewer_video;
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new PagePhotosViewerVideoBinding((RelativeLayout) rootView, pagePhotosViewerVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
