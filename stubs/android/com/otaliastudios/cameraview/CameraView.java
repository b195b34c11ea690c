// Stand-in written for this project for CameraView of the otaliastudios cameraview library, standing
// in for the camera device this host lacks (the served library hands no picture without a preview
// surface). A plain preview area in the colour of the current facing; while its lifecycle owner is
// resumed, takePicture "shoots" a small JPEG of that colour and hands it to the listeners on the
// main thread.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    private static final int BACK_COLOR = Color.rgb(40, 90, 160);
    private static final int FRONT_COLOR = Color.rgb(200, 120, 40);

    private final List<CameraListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LifecycleOwner lifecycleOwner;
    private boolean front;
    private boolean open;

    private final LifecycleEventObserver observer = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            open = true;
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            open = false;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this.observer);
            lifecycleOwner = null;
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(BACK_COLOR);
    }

    /** The camera is open while this owner is resumed. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().removeObserver(observer);
        open = false;
        lifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(observer);
    }

    public void addCameraListener(@NonNull CameraListener listener) {
        listeners.add(listener);
    }

    public void toggleFacing() {
        front = !front;
        setBackgroundColor(front ? FRONT_COLOR : BACK_COLOR);
    }

    /** Takes a picture if the camera is open; it reaches the listeners through the main thread. */
    public void takePicture() {
        if (!open) return;
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(front ? FRONT_COLOR : BACK_COLOR);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        frame.recycle();
        PictureResult result = new PictureResult(jpeg.toByteArray());
        mainHandler.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) listener.onPictureTaken(result);
        });
    }
}
