/*
 * Inflates or wraps the a_camera layout and exposes its CameraView and two image buttons as typed
 * final fields. Both inflate overloads end in bind, which looks up each required child by id and
 * then either builds the binding or throws naming the first id it could not find.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.otaliastudios.cameraview.CameraView;

public final class ACameraBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageButton capturePicture;

  /**
   * Holds the same CoordinatorLayout object as rootView, obtained by casting the bound root rather
   * than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageButton toggleCamera;

  private ACameraBinding(@NonNull CoordinatorLayout rootView, @NonNull CameraView camera,
      @NonNull ImageButton capturePicture, @NonNull CoordinatorLayout root,
      @NonNull ImageButton toggleCamera) {
    this.rootView = rootView;
    this.camera = camera;
    this.capturePicture = capturePicture;
    this.root = root;
    this.toggleCamera = toggleCamera;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root itself, then adds it to
   * parent when asked; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ACameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACameraBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found, and
    // the message below reports that id by its resource name.
    missingId: {
      id = R.id.camera;
      CameraView camera = rootView.findViewById(R.id.camera);
      if (camera == null) {
        break missingId;
      }

      id = R.id.capturePicture;
      ImageButton capturePicture = rootView.findViewById(R.id.capturePicture);
      if (capturePicture == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException, before
      // toggleCamera is checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toggleCamera;
      ImageButton toggleCamera = rootView.findViewById(R.id.toggleCamera);
      if (toggleCamera == null) {
        break missingId;
      }

      return new ACameraBinding((CoordinatorLayout) rootView, camera, capturePicture, root,
          toggleCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
