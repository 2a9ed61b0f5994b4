package bike.returnphoto

import app.fileops.writeExifOrientation
import java.io.File

// Writes the photo's rotation to the file's EXIF data, then emits the photo itself.
class WriteExifOrientationFunction(private val file: File) : (Any) -> io.reactivex.SingleSource<out Any> {
    /**
     * Uses the photo's rotation in degrees; the input must be the photo type, or the cast throws.
     */
    override
    operator fun invoke(item: Any) =
        file
            .writeExifOrientation((item as io.fotoapparat.result.BitmapPhoto).rotationDegrees)
            .map { item }
}
