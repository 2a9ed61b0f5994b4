/*
 * Writes the photo's rotationDegrees as EXIF orientation into the output file, then re-emits the
 * unchanged BitmapPhoto; savePhoto runs this after the bitmap write.
 */
package app.lansavik

import app.fileops.writeExifOrientation
import io.fotoapparat.result.BitmapPhoto
import io.reactivex.SingleSource
import java.io.File

class ExifOrientationWriter(private val outputFile: File) : (BitmapPhoto) -> SingleSource<BitmapPhoto> {
    override fun invoke(bitmapHolder: BitmapPhoto): SingleSource<BitmapPhoto> {
        return outputFile.writeExifOrientation(bitmapHolder.rotationDegrees)
            .map { ExifResultProvider(bitmapHolder)(Unit) }
    }
}
