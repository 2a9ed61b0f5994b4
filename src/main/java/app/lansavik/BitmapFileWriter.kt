/*
 * Writes the captured photo's bitmap into the fixed output file, then emits the same BitmapPhoto
 * so later steps can still read its rotation.
 */
package app.lansavik

import app.fileops.writeBitmap
import io.fotoapparat.result.BitmapPhoto
import io.reactivex.SingleSource
import java.io.File

class BitmapFileWriter(private val outputFile: File) : (BitmapPhoto) -> SingleSource<BitmapPhoto> {
    override fun invoke(bitmapHolder: BitmapPhoto): SingleSource<BitmapPhoto> {
        return outputFile.writeBitmap(bitmapHolder.bitmap)
            .map { BitmapResultProvider(bitmapHolder)(Unit) }
    }
}
