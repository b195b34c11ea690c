/*
 * Prepares a picked image for upload and emits the path of a temporary JPEG. The EXIF orientation
 * is read from the Uri path. For a 90, 180 or 270 degree tag, the file is decoded, rotated upright
 * and written back to the Uri at quality 100. If no bitmap results from that branch, the image is
 * decoded through the content resolver instead. Either bitmap is resized with a 1680 px limit,
 * compressed at quality 90 into the temporary file and recycled, and that file's path is then
 * emitted.
 */
package com.elvivex.partner.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.exifinterface.media.ExifInterface
import com.elvivex.partner.ui.activities.ABase
import com.elvivex.partner.utils.UDebug
import com.elvivex.partner.utils.UFile
import com.elvivex.partner.utils.Utils
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object HBitmap {

    /**
     * Size limit passed to Utils.resizeBitmap for every bitmap this object resizes.
     */
    private const val SCALE_SIZE_PX = 1680

    suspend fun compressAndReturn(activity: ABase, imageUri: Uri): Flow<File> = flow {
        var bitmap: Bitmap? = null
        imageUri.path?.apply {
            // Stays -1 if the EXIF read fails, and isOriginalImageRotated treats that as not
            // rotated, so control skips to the file-descriptor decode.
            var originalImageRotation = -1
            try {
                val originalPhotoFileExif =
                    ExifInterface(File(imageUri.path).absolutePath)
                originalImageRotation = originalPhotoFileExif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Passing false makes a 180 degree tag count as rotated, so 90, 180 and 270 all enter
            // this branch.
            if (isOriginalImageRotated(originalImageRotation, false)) {
                try {
                    val decoded = BitmapFactory.decodeFile(imageUri.path)
                    bitmap = decoded
                    if (decoded != null) {
                        bitmap = resizeBitmap(decoded)

                        var out: OutputStream? = null
                        // Here this is the path string from the enclosing apply, so the
                        // orientation is read again from the same file.
                        val exif = ExifInterface(this)
                        val orientation: Int =
                            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                        // Mirrored or unknown tags map to 0, so the bitmap is only copied.
                        val rotationAngle = when (orientation) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                            else -> 0f
                        }

                        val matrix = Matrix()
                        matrix.postRotate(rotationAngle)
                        // The rotated copy is built from the decoded bitmap and replaces bitmap,
                        // so the rewrite below and the later resize both use the upright image.
                        bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
                        try {
                            out = activity.contentResolver.openOutputStream(imageUri)
                            // This overwrites the image behind imageUri. A null stream fails the
                            // !! check, and the outer catch swallows it.
                            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out!!)
                            val bmOptions = BitmapFactory.Options()
                            bmOptions.inJustDecodeBounds = true
                        } catch (e: FileNotFoundException) {
                            UDebug.printExceptionStackTrace(e)
                        } finally {
                            // Errors while closing the stream are ignored
                            try {
                                out?.close()
                            } catch (e: IOException) {
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        try {
            // True when the rotation branch did not run or produced no bitmap, which triggers the
            // fallback decode through the content resolver.
            val file = bitmap == null
            if (file) {
                val fileDescriptor: ParcelFileDescriptor? = activity.contentResolver.openFileDescriptor(imageUri, "r")
                val parcelFileDescriptor = fileDescriptor?.fileDescriptor
                if (parcelFileDescriptor != null) {
                    bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor)
                    fileDescriptor?.close()
                }
            }

            // Runs for either source. The result goes to the temporary file, not back to imageUri.
            bitmap?.apply {
                bitmap = resizeBitmap(this)
                var out: OutputStream? = null
                try {
                    out = activity.contentResolver.openOutputStream(Uri.fromFile(UFile.getTemporaryFilePath(activity)))
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, out!!)
                    // Recycling frees the pixels once written, so the bitmap must not be used
                    // after this point.
                    bitmap?.recycle()
                } catch (e: FileNotFoundException) {
                    UDebug.printExceptionStackTrace(e)
                } finally {
                    out?.close()
                }
            }
        } catch (e: IOException) {
            // The temporary file path is emitted regardless of failures here
        }
        emit(UFile.getTemporaryFilePath(activity))
    }.flowOn(Dispatchers.IO)

    private fun resizeBitmap(b: Bitmap): Bitmap {
        return Utils.resizeBitmap(b, SCALE_SIZE_PX)
    }

    /**
     * Returns true for 90 and 270, true for 180 unless ignore180 is set, and false for NORMAL,
     * UNDEFINED, -1 and the mirrored tags.
     */
    private fun isOriginalImageRotated(originalImageRotation: Int, ignore180: Boolean): Boolean {
        return when {
            originalImageRotation == ExifInterface.ORIENTATION_NORMAL -> false
            originalImageRotation == ExifInterface.ORIENTATION_ROTATE_180 -> {
                !ignore180
            }
            originalImageRotation == ExifInterface.ORIENTATION_ROTATE_90 || originalImageRotation == ExifInterface.ORIENTATION_ROTATE_270 -> true
            else -> false
        }
    }
}
