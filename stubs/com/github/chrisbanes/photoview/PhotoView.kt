// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), not served on Maven Central: the members this app calls.
package com.github.chrisbanes.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image view that a pinch zooms between 1x and 3x. */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 3f)
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        super.onTouchEvent(event)
        return true
    }
}
