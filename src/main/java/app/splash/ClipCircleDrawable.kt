/*
 * Wraps a drawable so that it draws only inside a circle of the given diameter, centred on the
 * current bounds.
 */
package app.splash

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable

internal class ClipCircleDrawable(private val drawable: Drawable, size: Float) : Drawable() {

    /**
     * The path is built at the origin with radius size/2 and later shifted to the bounds centre;
     * its radius never follows the bounds.
     */
    private val clipPath = Path().apply {
        addCircle(0f, 0f, size / 2, Path.Direction.CW)
    }

    private var centreX = 0f
    private var centreY = 0f

    override fun draw(canvas: Canvas) {
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        drawable.draw(canvas)
        canvas.restoreToCount(saveCount)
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
        // Path.offset adds to the current position, so only the change from the previous centre
        // is applied.
        clipPath.offset(bounds.exactCenterX() - centreX, bounds.exactCenterY() - centreY)
        // Stored for the next delta: a first centre of (50, 50) shifts the path by (50, 50), and a
        // later centre of (60, 50) shifts it by (10, 0).
        centreX = bounds.exactCenterX()
        centreY = bounds.exactCenterY()
    }
}
