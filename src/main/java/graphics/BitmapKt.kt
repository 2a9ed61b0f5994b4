/*
 * Resizes and crops bitmaps: ceilSize scales an image down so its longer side is at most a limit,
 * keeping the aspect ratio, and trim crops away border rows and columns of one color.
 */
package graphics

import android.graphics.Bitmap
import java.util.Arrays

fun Bitmap.ceilSize(maxSize: Int): Bitmap {
    var targetWidth: Int
    var targetHeight: Int
    // Squares take the portrait branch; e.g. 4000x3000 with maxSize 1000 gives ratio 0.25 and
    // 1000x750, with toInt truncating.
    if(width > height) { // landscape
        targetWidth = maxSize
        if(targetWidth < width) {
            val ratio = targetWidth.toFloat() / width
            targetHeight = (height * ratio).toInt()
        } else {
            targetWidth = width
            targetHeight = height
        }
    } else { // portrait or square
        targetHeight = maxSize
        if(targetHeight < height) {
            val ratio = targetHeight.toFloat() / height
            targetWidth = (width * ratio).toInt()
        } else {
            targetWidth = width
            targetHeight = height
        }
    }
    // When the limit is not below the longer side, nothing changes and the same instance is
    // returned.
    return if(targetWidth != width || targetHeight != height) {
        Bitmap.createScaledBitmap(this, targetWidth, targetHeight, true)
    } else {
        this
    }
}

//Crop rows and columns of the given color from all 4 sides
fun Bitmap.trim(backgroundColor: Int = 0x00000000): Bitmap {
    var bottom = this.height - 1
    var right = this.width - 1
    val backgroundPixels = IntArray(this.width)
    for (i in backgroundPixels.indices)
        backgroundPixels[i] = backgroundColor
    val pixels = IntArray(this.width)
    var top = 0
    // If every row matches the background, no break happens: top stays 0 and bottom stays at the
    // last row, so the crop covers the whole bitmap.
    for (y in 0..bottom) {
        getPixels(pixels, 0, this.width, 0, y, this.width, 1)
        if (!Arrays.equals(backgroundPixels, pixels)) {
            top = y
            break
        }
    }
    for (y in bottom downTo top) {
        getPixels(pixels, 0, this.width, 0, y, this.width, 1)
        if (!Arrays.equals(backgroundPixels, pixels)) {
            bottom = y
            break
        }
    }
    // Columns are compared only over rows top to bottom, so pixels in the rows already trimmed
    // away do not stop the horizontal crop.
    val vHeight = bottom - top + 1
    val backgroundPixels1 = IntArray(vHeight)
    for (i in backgroundPixels1.indices)
        backgroundPixels1[i] = backgroundColor
    val pixels1 = IntArray(vHeight)
    var left = 0
    for (x in 0..right) {
        // Stride 1 with width 1 reads one column, one pixel per row.
        getPixels(pixels1, 0, 1, x, top, 1, vHeight)
        if (!Arrays.equals(backgroundPixels1, pixels1)) {
            left = x
            break
        }
    }
    for (x in right downTo left) {
        getPixels(pixels1, 0, 1, x, top, 1, vHeight)
        if (!Arrays.equals(backgroundPixels1, pixels1)) {
            right = x
            break
        }
    }
    return Bitmap.createBitmap(this, left, top, right - left + 1, vHeight)
}
