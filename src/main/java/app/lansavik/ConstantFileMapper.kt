/*
 * Maps any BitmapPhoto to the output file given at construction, discarding the photo itself.
 */
package app.lansavik

import io.fotoapparat.result.BitmapPhoto
import java.io.File

class ConstantFileMapper(private val outputFile: File) : (BitmapPhoto) -> File {
    override fun invoke(it: BitmapPhoto): File {
        return outputFile
    }
}
