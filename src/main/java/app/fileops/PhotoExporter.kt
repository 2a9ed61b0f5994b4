/*
 * Copies an image file into a public DCIM/<folderName> folder and emits its Uri through a Single.
 * On Android Q and later it inserts a MediaStore row marked pending, writes the bytes through the
 * content resolver, then clears the flag so the image becomes visible. Older versions copy the
 * file directly and have MediaScanner index it.
 */
package app.fileops

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.format.currentMillis
import io.reactivex.Single
import java.io.File

object PhotoExporter {

    /**
     * scan connects, the connected callback scans the one file, and completion disconnects, so
     * each instance handles a single scan.
     */
    class MediaScanner(context: Context, private val file: File) :
        MediaScannerConnection.MediaScannerConnectionClient {

        private val connection: MediaScannerConnection = MediaScannerConnection(context, this)

        override fun onMediaScannerConnected() {
            connection.scanFile(file.absolutePath, null)
        }

        override fun onScanCompleted(path: String?, uri: Uri?) {
            connection.disconnect()
        }

        fun scan() {
            connection.connect()
        }
    }

    @Suppress("DEPRECATION")
    fun exportPhoto(context: Context, targetFileName: String, folderName: String, source: File): Single<Uri> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Single.fromCallable {
                // Here an empty folder name fails the Single on subscription, while the branch at
                // 278 throws as soon as exportPhoto is called.
                if (folderName.isEmpty()) throw IllegalArgumentException("ExportLocation is empty.")
                context.contentResolver.run {
                    val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + folderName)
                        put(MediaStore.MediaColumns.DISPLAY_NAME, targetFileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    }
                    // A null insert result throws, which fails the Single.
                    val targetUri = insert(contentUri, values)!!
                    // If no stream is returned, nothing is written, but the pending flag is still
                    // cleared.
                    openOutputStream(targetUri)?.use { out ->
                        out.write(source.readBytes())
                    }
                    values.clear()
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    update(targetUri, values, null, null)
                    targetUri
                }
            }
        } else {
            if (folderName.isEmpty()) throw IllegalArgumentException("ExportLocation is empty.")
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).resolve(folderName).let {
                it.mkdirs()
                val target = File(it, targetFileName)
                source.copyToSingle(target).doOnSuccess {
                    MediaScanner(context, target).scan()
                }.map { copied ->
                    Uri.fromFile(copied)
                }
            }
        }

    /**
     * Names are unique only to the millisecond, e.g. "PHOTO_-1700000000000.jpg".
     */
    fun getImageFileName(): String = "PHOTO_-${Long.currentMillis()}.jpg"
}
