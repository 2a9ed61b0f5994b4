/*
 * File extensions that wrap copy, read, delete, bitmap-write and EXIF work in RxJava Singles
 * scheduled through subscribeOnIo. Each Single is lazy, so the file work starts only on
 * subscription, and exceptions reach the subscriber as errors. deleteSilently and
 * decodeBitmapBounds run at once on the caller's thread.
 */
package app.fileops

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import io.reactivex.Single
import imaging.ImageTask
import rx.single.subscribeOnIo
import java.io.File
import java.nio.charset.Charset

fun File.copyToSingle(target: File, overwrite: Boolean = false, bufferSize: Int = 8 * 1024): Single<File> {
    return Single.fromCallable(CopyFileTask(this, target, overwrite, bufferSize)).subscribeOnIo()
}

fun File.deleteSilently() {
    // Exceptions from the recursive delete are caught and dropped.
    runCatching {
        this.deleteRecursively()
    }
}

fun File.readTextSingle(charset: Charset = Charsets.UTF_8): Single<String> {
    return Single.fromCallable { this.readText(charset) }.subscribeOnIo()
}

fun File.deleteSingle(): Single<Boolean> {
    // The cast is unchecked because FileActionTask returns Any; DELETE mode yields
    // deleteRecursively's Boolean, which is true only if every file was removed.
    @Suppress("UNCHECKED_CAST")
    val task = Single.fromCallable(FileActionTask(this, FileActionTask.DELETE)) as Single<Boolean>
    return task.subscribeOnIo()
}

fun File.decodeBitmapBounds(): Size {
    val opts = BitmapFactory.Options().apply {
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        inJustDecodeBounds = true
    }

    val exifOrientation = ExifInterface(this.absolutePath)
        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

    BitmapFactory.decodeFile(this.absolutePath, opts)

    // Width and height are swapped for images stored rotated by 90 or 270 degrees
    return if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90 || exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
        // A 4000x3000 image tagged ROTATE_90 is reported as Size(3000, 4000).
        Size(opts.outHeight, opts.outWidth)
    } else {
        Size(opts.outWidth, opts.outHeight)
    }
}

fun File.writeBitmap(bitmap: Bitmap): Single<File> {
    // Mode 19 writes the bitmap into this file and returns the file (that branch of TaskCallable in package app.dispatch2, unmerged here)
    return Single.fromCallable {
        // use closes the buffered stream, flushing it, even if compress throws; the output is JPEG
        // at quality 80.
        BufferedOutputStream(FileOutputStream(this), 8192).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        }
        this
    }
        .subscribeOnIo()
}

fun File.writeExifOrientation(orientation: Int): Single<File> =
    Single.fromCallable(ImageTask(orientation, 1, this))
        .subscribeOnIo()
