package bike.returnphoto

import graphics.toBitmapCoerceIn
import java.util.concurrent.Callable

class TakePictureCallable(
    private val camera: wj.a_2,
    private val kind: Int
) : Callable<sk.a_2> {
    // Both kinds take and decode the picture the same way.
    override
    /**
     * Blocks the calling thread until the decoded picture is ready.
     */
    fun call(): sk.a_2 =
        when (kind) {
            // Decodes with the size bounded between 1 and 2048.
            0 ->
                camera.takePicture().toBitmapCoerceIn(1, 2048)
            else ->
                camera.takePicture().toBitmapCoerceIn(1, 2048)
        }.await()
}
