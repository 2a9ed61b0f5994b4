package imaging

import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.util.concurrent.Callable

/**
 * Writes [orientation] as the EXIF orientation of [file] and returns the file
 * (app.fileops.writeExifOrientation); [kind] is the index the caller passes.
 */
class ImageTask(private val orientation: Int, val kind: Int, private val file: File) : Callable<File> {
    override fun call(): File {
        ExifInterface(file.absolutePath).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
            saveAttributes()
        }
        return file
    }
}
