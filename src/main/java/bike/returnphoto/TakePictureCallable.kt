/*
 * Takes a photo with the Fotoapparat camera, turns it into a BitmapPhoto through
 * toBitmapCoerceIn(1, 2048), and returns what await yields, wrapped as a Callable so another
 * caller can run it later.
 */
package bike.returnphoto

import graphics.toBitmapCoerceIn
import java.util.concurrent.Callable

class TakePictureCallable(
    private val camera: io.fotoapparat.Fotoapparat,
    private val kind: Int
) : Callable<io.fotoapparat.result.BitmapPhoto> {
    // Both kinds take and decode the picture the same way.
    override
    fun call(): io.fotoapparat.result.BitmapPhoto =
        when (kind) {
            0 ->
                camera.takePicture().toBitmapCoerceIn(1, 2048)
            else ->
                camera.takePicture().toBitmapCoerceIn(1, 2048)
        }.await()
}
