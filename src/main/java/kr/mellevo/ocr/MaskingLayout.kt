package kr.mellevo.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The OCR camera's overlay: the mask colour everywhere except the image area, where the mask image
 * (the card's outline) and the source image (a sample) are drawn. The image area spans the view's
 * width less the start and end barriers, keeps the mask image's aspect ratio and sits below the top
 * barrier.
 */
class MaskingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var maskColor = Color.TRANSPARENT
    private var barrierStart = 0f
    private var barrierEnd = 0f
    private var barrierTop = 0f
    private var barrierBottom = 0f
    private var maskImage: Drawable? = null
    private var sourceImage: Drawable? = null
    private val imageRect = RectF()

    /** Top of the image area in this view's coordinates. */
    val imageYCoordinate: Float
        get() = imageRect.top

    val imageHeight: Float
        get() = imageRect.height()

    init {
        setWillNotDraw(false)
    }

    fun setMaskColor(color: Int) {
        maskColor = color
        invalidate()
    }

    fun setImageBarrier(start: Float, end: Float, top: Float, bottom: Float) {
        barrierStart = start
        barrierEnd = end
        barrierTop = top
        barrierBottom = bottom
        updateImageRect()
    }

    fun setMaskImage(image: Drawable?) {
        maskImage = image
        updateImageRect()
    }

    fun setMaskImage(image: Bitmap?) = setMaskImage(image?.let { BitmapDrawable(resources, it) })

    fun setSourceImage(image: Drawable?) {
        sourceImage = image
        invalidate()
    }

    fun setSourceImage(image: Bitmap?) = setSourceImage(image?.let { BitmapDrawable(resources, it) })

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateImageRect()
    }

    private fun updateImageRect() {
        val width = (this.width - barrierStart - barrierEnd).coerceAtLeast(0f)
        val image = maskImage
        val height = if (image != null && image.intrinsicWidth > 0) width * image.intrinsicHeight / image.intrinsicWidth
        else (this.height - barrierTop - barrierBottom).coerceAtLeast(0f)
        imageRect.set(barrierStart, barrierTop, barrierStart + width, barrierTop + height)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val save = canvas.save()
        canvas.clipOutRect(imageRect)
        canvas.drawColor(maskColor)
        canvas.restoreToCount(save)
        val bounds = android.graphics.Rect()
        imageRect.roundOut(bounds)
        sourceImage?.run { this.bounds = bounds; draw(canvas) }
        maskImage?.run { this.bounds = bounds; draw(canvas) }
    }
}
