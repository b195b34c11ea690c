// Stand-in written for this project for PictureResult of the otaliastudios cameraview library,
// standing in for the camera device this host lacks: the JPEG bytes of one picture from CameraView.
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureResult {

    private final byte[] jpeg;

    PictureResult(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    /** Writes the JPEG to file, then hands the callback the file, or null when it can't be written. */
    public void toFile(@NonNull File file, @NonNull FileCallback callback) {
        File saved = file;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            saved = null;
        }
        callback.onFileReady(saved);
    }
}
