// Stand-in for firebase-ml-vision (com.google.firebase:firebase-ml-vision), not served on Maven Central: the members this app calls.
package com.google.firebase.ml.vision.common

import android.graphics.Bitmap

/**
 * Keeps only width and height, dropping the bitmap's pixels or the array's bytes; the real class
 * keeps the image data for recognition.
 */
class FirebaseVisionImage private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap) = FirebaseVisionImage(bitmap.width, bitmap.height)

        @JvmStatic
        fun fromByteArray(bytes: ByteArray, metadata: FirebaseVisionImageMetadata) =
            FirebaseVisionImage(metadata.width, metadata.height)
    }
}

class FirebaseVisionImageMetadata private constructor(val format: Int, val width: Int, val height: Int, val rotation: Int) {
    class Builder {
        private var format = 0
        private var width = 0
        private var height = 0
        private var rotation = ROTATION_0

        fun setFormat(format: Int) = apply { this.format = format }
        fun setWidth(width: Int) = apply { this.width = width }
        fun setHeight(height: Int) = apply { this.height = height }
        fun setRotation(rotation: Int) = apply { this.rotation = rotation }
        fun build() = FirebaseVisionImageMetadata(format, width, height, rotation)
    }

    companion object {
        const val ROTATION_0 = 0
        const val ROTATION_90 = 1
        const val ROTATION_180 = 2
        const val ROTATION_270 = 3
    }
}
