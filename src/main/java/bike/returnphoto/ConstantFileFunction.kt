package bike.returnphoto

import java.io.File
import io.fotoapparat.result.BitmapPhoto

/**
 * Maps any BitmapPhoto to the same File given at construction, ignoring the photo.
 */
private class ConstantFileFunction(
    private val file: File,
) : (BitmapPhoto) -> File {
    override fun invoke(param: BitmapPhoto): File {
        return file
    }
}
