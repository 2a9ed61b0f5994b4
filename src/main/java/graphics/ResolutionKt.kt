package graphics

import io.fotoapparat.result.BitmapPhoto as BitmapHolder
import io.fotoapparat.result.PhotoResult as ImageSource
import io.fotoapparat.result.PendingResult as Resource
import io.fotoapparat.parameter.Resolution as FrameSize

fun ImageSource.toBitmapCoerceIn(minSize: Int, maxSize: Int): Resource<BitmapHolder> {
    return toBitmap(object : Function1<FrameSize, FrameSize> {
        override operator fun invoke(resolution: FrameSize): FrameSize {
            val width: Int
            val height: Int
            // The longer side is clamped into minSize..maxSize and the shorter side scaled by the
            // same factor. Example: 3000x1500 with max 1000 gives 1000x500.
            if (resolution.width > resolution.height) {
                width = resolution.width.coerceIn(minSize, maxSize)
                height = (width.toFloat() / resolution.width * resolution.height).toInt()
            } else if (resolution.width < resolution.height) {
                height = resolution.height.coerceIn(minSize, maxSize)
                width = (height.toFloat() / resolution.height * resolution.width).toInt()
            } else {
                width = resolution.width.coerceIn(minSize, maxSize)
                height = resolution.height.coerceIn(minSize, maxSize)
            }
            return FrameSize(width, height)
        }
    })
}
