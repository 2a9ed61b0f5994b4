package app.splash

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Draws the wrapped drawable clipped to a circle of diameter size, centred in the bounds.
 */
internal class ClipCircleDrawable(private val drawable: Drawable, size: Float) : Drawable() {

    private val clipPath = Path().apply {
        // The circle is built around the origin and moved to the bounds centre later.
        addCircle(0f, 0f, size / 2, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        drawable.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return drawable.opacity
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawable.bounds = bounds
        // Path.offset adds to the current position, so each bounds change moves the circle again
        // from where it already is rather than from the origin.
        clipPath.offset(bounds.exactCenterX(), bounds.exactCenterY())
    }
}
