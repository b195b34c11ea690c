/*
 * Takes the captured file from a camera result, compresses it, and restarts the bot's upload queue
 * with only the compressed image.
 */
package com.elvivex.partner.ui.fragments

import android.net.Uri
import androidx.activity.result.ActivityResult
import com.elvivex.partner.helpers.HBitmap
import com.elvivex.partner.ui.activities.ABase
import java.io.File
import kotlinx.coroutines.flow.collect

internal suspend fun FBot.handleCameraResult(response: ActivityResult) {

    val activity = requireActivity() as ABase

    // A missing intent or a missing "file" extra makes this non-null cast throw.
    val uri = Uri.fromFile(response.data?.getSerializableExtra("file") as File)

    HBitmap.compressAndReturn(activity, uri).collect {
        _imagesToUpload = arrayListOf()
        _imagesToUpload.add(FBot.UploadImage(Uri.fromFile(it)))
        uploadNextImage()
    }
}
