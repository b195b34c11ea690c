// Stand-in written for this project for FileCallback of the otaliastudios cameraview library,
// standing in for the camera device this host lacks: told where PictureResult.toFile wrote the
// picture.
package com.otaliastudios.cameraview;

import androidx.annotation.Nullable;

import java.io.File;

public interface FileCallback {

    /** The written file, or null when writing failed. */
    void onFileReady(@Nullable File file);
}
