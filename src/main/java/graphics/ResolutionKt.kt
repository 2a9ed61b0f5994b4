/*
 * Asks the photo result for a bitmap sized from the captured resolution: the longer side is
 * clamped into minSize..maxSize and the shorter side is scaled by the same factor.
 */
package graphics

import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.result.PendingResult
import io.fotoapparat.parameter.Resolution

fun PhotoResult.toBitmapCoerceIn(minSize: Int, maxSize: Int): PendingResult<BitmapPhoto> {
    return toBitmap(object : Function1<Resolution, Resolution> {
        override operator fun invoke(resolution: Resolution): Resolution {
            val width: Int
            val height: Int
            if (resolution.width > resolution.height) {
                // E.g. 4000x3000 with limits 500..1000 becomes 1000x750; the shorter side can end
                // up below minSize.
                width = resolution.width.coerceIn(minSize, maxSize)
                height = (width.toFloat() / resolution.width * resolution.height).toInt()
            } else if (resolution.width < resolution.height) {
                height = resolution.height.coerceIn(minSize, maxSize)
                width = (height.toFloat() / resolution.height * resolution.width).toInt()
            } else {
                // Square inputs clamp both sides directly.
                width = resolution.width.coerceIn(minSize, maxSize)
                height = resolution.height.coerceIn(minSize, maxSize)
            }
            return Resolution(width, height)
        }
    })
}
