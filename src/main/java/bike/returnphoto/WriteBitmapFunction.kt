package bike.returnphoto

import app.fileops.writeBitmap
import java.io.File

// Writes the photo's bitmap to the file, then emits the photo itself.
class WriteBitmapFunction(private val file: File) : (Any) -> io.reactivex.SingleSource<out Any> {
    /**
     * The input must be the photo type, or the cast throws.
     */
    override
    operator fun invoke(item: Any) =
        file
            .writeBitmap((item as io.fotoapparat.result.BitmapPhoto).bitmap)
            .map { item }
}
