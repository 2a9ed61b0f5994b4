// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), not served on Maven Central: the members this app calls.
package io.fotoapparat.result

import android.graphics.Bitmap
import io.fotoapparat.parameter.Resolution

data class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)

/** A value worked out once, on first use. */
class PendingResult<T> internal constructor(compute: () -> T) {
    private val result by lazy { runCatching(compute) }

    /** The value; throws what working it out threw. */
    fun await(): T = result.getOrThrow()

    /** Hands over the value, or null when it failed. */
    fun whenAvailable(callback: (T?) -> Unit) = callback(result.getOrNull())
}

/** A taken frame, given as [Resolution] and a way to draw it. */
class PhotoResult internal constructor(
    private val frame: () -> Pair<Resolution, Int>
) {
    /** The photo scaled to the resolution [sizeTransformer] picks for the frame's. */
    fun toBitmap(sizeTransformer: (Resolution) -> Resolution = { it }): PendingResult<BitmapPhoto> = PendingResult {
        val (size, rotation) = frame()
        val target = sizeTransformer(size)
        BitmapPhoto(
            Bitmap.createBitmap(target.width.coerceAtLeast(1), target.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                .apply { eraseColor(android.graphics.Color.BLACK) },
            rotation
        )
    }
}
