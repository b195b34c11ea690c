/*
 * Resolves one app-wide working directory, caches it in WORKING_DIR, and builds temporary image
 * paths under it. getStorage calls initDiskCacheDir when the directory was never set or no longer
 * exists, so callers can simply call it every time. initDiskCacheDir tries the first external
 * files dir. If that fails, resolveStorage tries external storage with a tempInput subfolder, and
 * resolveInternalStorage then tries the internal files dir with the same subfolder. Each step
 * reassigns WORKING_DIR, and a .nomedia file is added once a directory exists.
 */
package com.elvivex.partner.utils

import android.content.Context
import android.os.Environment
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException

object UFile {
    /**
     * Assigned in initDiskCacheDir, resolveStorage and resolveInternalStorage; reading it before
     * any assignment throws, which is why getStorage checks isInitialized first.
     */
    lateinit var WORKING_DIR: File

    fun getStorage(context: Context?): File {
        if (!::WORKING_DIR.isInitialized || !WORKING_DIR.exists())
            initDiskCacheDir(context)

        return WORKING_DIR
    }

    /**
     * With a null context this does nothing and WORKING_DIR keeps whatever value it had.
     */
    fun initDiskCacheDir(context: Context?) {
        if (context != null) {
            val files = ContextCompat.getExternalFilesDirs(context, null)

            if (files.isNotEmpty()) {
                // Index 0 is the primary external volume and may be null when that storage is
                // unavailable; mkdirs runs before the exists check so a not-yet-created folder can
                // still pass.
                if (files[0] != null)
                    files[0]!!.mkdirs()

                if (files[0] != null && files[0]!!.exists()) {
                    WORKING_DIR = File("${files[0]!!.path}${File.separator}")
                    WORKING_DIR.mkdirs()
                    if (!WORKING_DIR.exists())
                        resolveStorage(context)
                }
                else
                    resolveStorage(context)
            }
            else
                resolveStorage(context)

            //If we've initialized to an actual storage location, create a .nomedia so photo galleries won't show these files.
            if(WORKING_DIR != null && WORKING_DIR.exists()) {
                val noMedia = File(WORKING_DIR, ".nomedia")
                if (!noMedia.exists()) {
                    try {
                        noMedia.createNewFile()
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /* Checks if external storage is available for read and write */
    private val isExternalStorageWritable: Boolean
        get() = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    private fun resolveStorage(ctx:Context) {
        try {
            var dir: File? = ctx.getExternalFilesDir(null)

            // When media is not mounted read-write, the external path is skipped even if dir was
            // returned.
            if(!isExternalStorageWritable) {
                resolveInternalStorage(ctx)
                return
            }

            if (dir == null || !dir.exists())
                dir = Environment.getExternalStorageDirectory()

            if(dir != null) {
                // For example, a dir of /a/files gives /a/files/tempInput/.
                WORKING_DIR = File("${dir.path}${File.separator}tempInput${File.separator}")
                WORKING_DIR.mkdirs()
                if (!WORKING_DIR.exists())
                    resolveInternalStorage(ctx)
            }
            else
                resolveInternalStorage(ctx)
        }
        catch(ex:Exception) {
            resolveInternalStorage(ctx)
        }
    }

    private fun resolveInternalStorage(ctx:Context) {
        try {
            val dir = ctx.filesDir
            if(dir != null && dir.exists()) {
                WORKING_DIR = File("${dir.path}${File.separator}tempInput${File.separator}")
                WORKING_DIR.mkdirs()
            }
        }
        catch(ignored:Exception) {}
    }

    fun getTemporaryFilePath(ctx: Context?):File {
        // Every call returns the same file name, e.g. a storage of /x gives
        // /x/temporaryImage.jpeg.
        return File("${getStorage(ctx)}${File.separator}temporaryImage.jpeg")
    }

    fun getTemporaryFilePath(ctx: Context?, customName:String):File {
        // The .jpeg extension is always appended, so customName "a" under /x gives /x/a.jpeg.
        return File("${getStorage(ctx)}${File.separator}$customName.jpeg")
    }
}
