// Stand-in written for this project for CameraListener of the otaliastudios cameraview library,
// standing in for the camera device this host lacks: CameraView calls it with each picture taken.
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;

public abstract class CameraListener {

    public void onPictureTaken(@NonNull PictureResult result) {
    }
}
