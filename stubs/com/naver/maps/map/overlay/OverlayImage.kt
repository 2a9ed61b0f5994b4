// Stand-in for Naver Map SDK (com.naver.maps:map-sdk), not served on Maven Central: the members this app calls.
package com.naver.maps.map.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** An overlay image drawn from a view at the time it is made. */
class OverlayImage private constructor(private val bitmap: Bitmap) {

    fun getBitmap(context: Context): Bitmap? = bitmap

    companion object {
        @JvmStatic
        fun fromView(view: View): OverlayImage {
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(unspecified, unspecified)
            val width = view.measuredWidth.coerceAtLeast(1)
            val height = view.measuredHeight.coerceAtLeast(1)
            view.layout(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return OverlayImage(bitmap)
        }
    }
}
