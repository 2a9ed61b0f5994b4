/*
 * Returns the BitmapPhoto given at construction, whatever Unit value it receives.
 */
package app.lansavik

import io.fotoapparat.result.BitmapPhoto

class ExifResultProvider(private val item: BitmapPhoto) : (Unit) -> BitmapPhoto {
    override fun invoke(it: Unit): BitmapPhoto {
        return item
    }
}
