/*
 * Resolves cache locations. It prefers a writable external cache directory when external storage
 * is mounted or not removable, and otherwise falls back to the internal cache, with an optional
 * named subfolder. File names are the MD5 hex of a URL, so a given URL always maps to the same
 * name. getDir and getDownloadTempDir follow identical steps, so a change to one likely belongs in
 * both.
 */
package app.fileops

import android.content.Context
import android.os.Environment
import app.uri.emptyString
import app.util.Md5
import java.io.File

object CacheFiles {

    const val DOWNLOAD_TEMP = "download_temp"
    const val CAPTURED_IMAGE = "captured_image"
    const val DELIVERY_REGIONS = "delivery_regions"
    const val DELIVERY_RETURN_REGIONS = "delivery_return_regions"
    const val SPLASH_CONTENT = "splash_content"

    /**
     * The result sits in the download_temp subfolder and is named "temp_" plus the URL's hash.
     */
    fun getDownloadTempFile(context: Context, url: String): File =
        File(
            getDownloadTempDir(context, DOWNLOAD_TEMP),
            "temp_${getFileName(url)}"
        )

    fun getCapturedImageFile(context: Context, url: String): File =
        File(
            getDir(context, CAPTURED_IMAGE),
            "temp_${getFileName(url)}.jpg"
        )

    fun getFile(context: Context, subDir: String?, url: String): File =
        File(getDir(context, subDir), getFileName(url))

    // Uses the external cache dir when it exists and is writable, otherwise the internal cache dir.
    fun getDir(context: Context, subDir: String?): File {
        // A null or blank subDir adds no suffix, so the cache root itself is used;
        // "splash_content" becomes "/splash_content".
        val path2 = if (subDir.isNullOrBlank()) {
            emptyString()
        } else {
            File.separator + subDir
        }
        val path1 = context.externalCacheDir.let {
            val storageState = Environment.getExternalStorageState()
            // The external dir is kept when storage reports mounted, or when storage is built in
            // even if it is not reported mounted.
            if (Environment.MEDIA_MOUNTED == storageState || !Environment.isExternalStorageRemovable()) {
                it
            } else {
                null
            }
        }?.path

        // This is null when there is no external cache dir or it was rejected above, which leaves
        // only the internal path.
        val media = path1?.plus(path2)?.let { File(it) }
        val internal = (context.cacheDir.path + path2).let { File(it) }

        var dir: File? = null
        if (media != null) {
            // mkdirs returns false for a directory that already exists, so isDirectory admits
            // existing ones; a directory that exists but cannot be written to is still rejected.
            if (media.mkdirs() || media.isDirectory) {
                dir = if (media.canWrite()) {
                    media
                } else {
                    null
                }
            }
        }
        if (dir != null) {
            return dir
        }
        // The mkdirs result is ignored, so the internal path is returned even if creating it
        // failed.
        internal.mkdirs()
        return internal
    }

    // Uses the external cache dir when it exists and is writable, otherwise the internal cache dir.
    fun getDownloadTempDir(context: Context, downloadTemp: String?): File {
        val path2 = if (downloadTemp.isNullOrBlank()) {
            emptyString()
        } else {
            File.separator + downloadTemp
        }
        val path1 = context.externalCacheDir.let {
            val storageState = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == storageState || !Environment.isExternalStorageRemovable()) {
                it
            } else {
                null
            }
        }?.path

        val media = path1?.plus(path2)?.let { File(it) }
        val internal = (context.cacheDir.path + path2).let { File(it) }

        var dir: File? = null
        if (media != null) {
            if (media.mkdirs() || media.isDirectory) {
                dir = if (media.canWrite()) {
                    media
                } else {
                    null
                }
            }
        }
        if (dir != null) {
            return dir
        }
        internal.mkdirs()
        return internal
    }

    /**
     * The same URL always gives the same name, so a second lookup for a URL finds the file written
     * earlier.
     */
    fun getFileName(url: String): String = Md5.getMd5Hex(url)
}
