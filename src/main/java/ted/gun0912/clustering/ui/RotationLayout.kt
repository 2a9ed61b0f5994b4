/*
 * Draws its children turned by whole quarter turns. setViewRotation converts degrees to a turn
 * count, onMeasure swaps width and height for odd counts, and dispatchDraw rotates the canvas
 * before drawing the children.
 */
package ted.gun0912.clustering.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

class RotationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var quarterTurns: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (quarterTurns == 1 || quarterTurns == 3) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The children are measured unrotated and the sides are then swapped, so content
            // measured as 100x40 is reported as 40x100.
            setMeasuredDimension(measuredHeight, measuredWidth)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        when (quarterTurns) {
            0 -> {
                super.dispatchDraw(canvas)
                return
            }
            1 -> {
                canvas.translate(width.toFloat(), 0f)
                canvas.rotate(90f, (width / 2).toFloat(), 0f)
                canvas.translate((height / 2).toFloat(), (width / 2).toFloat())
            }
            2 -> {
                canvas.rotate(180f, (width / 2).toFloat(), (height / 2).toFloat())
            }
            else -> {
                // Any count other than 0, 1 or 2 draws as a 270-degree turn.
                canvas.translate(0f, height.toFloat())
                canvas.rotate(270f, (width / 2).toFloat(), 0f)
                canvas.translate((height / 2).toFloat(), (-width / 2).toFloat())
            }
        }

        super.dispatchDraw(canvas)
    }

    fun setViewRotation(rotation: Int) {
        // Adding 360 brings -90 to 270, which gives 3 turns; 450 becomes 810 % 360 = 90, which
        // gives 1 turn.
        quarterTurns = ((rotation + 360) % 360) / 90
    }
}
