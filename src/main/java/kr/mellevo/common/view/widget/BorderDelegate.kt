/*
 * Masks a view's content to a rounded rect inset by margins and draws an optional stroke over it,
 * reaching the view through a lazily resolved provider. loadFromAttributes reads the styled values
 * once and also turns on outline clipping and a hardware layer. Each draw must call
 * beforeSuperDraw, then the view's own drawing, then afterSuperDraw. The first call shrinks the
 * canvas clip bounds into clipRect and layerRect. The second masks the content inside layerRect
 * and strokes the border over clipRect. The property holders share borderDrawable with this draw
 * path, and each setter resets its bounds and invalidates the view.
 */
package kr.mellevo.common.view.widget

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleableRes
import mellevo.Mellevo.R.styleable as DebugStyleables
import app.dimension.DimensionUtils
import app.ui.extensions.isLayoutRtl
import kotlin.math.roundToInt
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BorderDelegate(viewProvider: () -> View) {

    /**
     * The provider is not called until view is first read; every later read returns the same View.
     */
    private val viewLazy = lazy(viewProvider)
    val view: View get() = viewLazy.value

    /**
     * Each holder below is a var with its own value field, and its setValue runs only when the
     * holder is used as a Kotlin delegate with by.
     */
    var borderWidth = FloatDimensionProperty(DebugStyleables.DesignAttrs_borderWidth)

    var borderColor = ColorProperty(DebugStyleables.DesignAttrs_borderColor)

    var cornerRadius = CornerRadiusProperty(DebugStyleables.DesignAttrs_cornerRadius)

    var borderMarginTop = PixelSizeProperty(DebugStyleables.DesignAttrs_borderMarginTop)

    var borderMarginBottom = PixelSizeProperty(DebugStyleables.DesignAttrs_borderMarginBottom)

    var borderMarginStart = PixelSizeProperty(DebugStyleables.DesignAttrs_borderMarginStart)

    var borderMarginEnd = PixelSizeProperty(DebugStyleables.DesignAttrs_borderMarginEnd)

    /**
     * Maps the absolute left side onto the relative holders: in RTL layout left is
     * borderMarginEnd, otherwise borderMarginStart. Assigning here swaps in a whole holder object,
     * not a number.
     */
    var borderMarginLeft: PixelSizeProperty
        get() = if (view.isLayoutRtl) borderMarginEnd else borderMarginStart
        set(value) {
            if (view.isLayoutRtl) {
                borderMarginEnd = value
            } else {
                borderMarginStart = value
            }
        }

    /**
     * Mirror of borderMarginLeft: right resolves to borderMarginStart in RTL layout and to
     * borderMarginEnd otherwise.
     */
    var borderMarginRight: PixelSizeProperty
        get() = if (view.isLayoutRtl) borderMarginStart else borderMarginEnd
        set(value) {
            if (view.isLayoutRtl) {
                borderMarginStart = value
            } else {
                borderMarginEnd = value
            }
        }

    /**
     * Property setters shrink its bounds to emptyRect, and afterSuperDraw sets them back to
     * clipRect before drawing.
     */
    internal val borderDrawable: GradientDrawable = GradientDrawable()
    internal val emptyRect: Rect = Rect()
    private val clipRect: Rect = Rect()
    private val layerRect = RectF()
    /**
     * SRC_OVER paint for the outer offscreen layer; loadFromAttributes also passes it to
     * setLayerType.
     */
    private val layerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        layerPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        fillPaint.color = Color.WHITE
        fillPaint.style = Paint.Style.FILL
    }

    /**
     * Must run before the view draws its content. For example, clip bounds (0,0,100,50) with top
     * and bottom margins of 4 and left and right margins of 8 give clipRect (8,4,92,46).
     */
    fun beforeSuperDraw(canvas: Canvas) {
        canvas.getClipBounds(clipRect)
        clipRect.top += borderMarginTop.value
        clipRect.bottom -= borderMarginBottom.value
        clipRect.left += borderMarginLeft.value
        clipRect.right -= borderMarginRight.value

        layerRect.set(clipRect)
        // A hardware layer, which loadFromAttributes sets, already renders the view offscreen, so
        // no outer layer is saved here. afterSuperDraw tests the same condition so that saves and
        // restores stay paired.
        if (view.layerType != View.LAYER_TYPE_HARDWARE) {
            canvas.saveLayer(layerRect, layerPaint)
        }
    }

    // Cuts the content to the rounded rect, then draws the border stroke on top.
    fun afterSuperDraw(canvas: Canvas) {
        // DST_IN with a white rounded rect erases the content outside the rect, and this layer
        // pairs with the restore below.
        canvas.saveLayer(layerRect, clearPaint)
        canvas.drawRoundRect(layerRect, cornerRadius.value, cornerRadius.value, fillPaint)
        canvas.restore()

        // Restores the layer saved in beforeSuperDraw, if there is one, and composites the masked
        // content back with SRC_OVER.
        if (view.layerType != View.LAYER_TYPE_HARDWARE) {
            canvas.restore()
        }

        // The stroke is drawn only with a non-null color and a positive width. It is drawn after
        // both restores, so the DST_IN mask does not cut it.
        if (borderColor.value != null && borderWidth.value > 0.0F) {
            borderDrawable.setStroke(DimensionUtils.pxFToPx(borderWidth.value), borderColor.value)
            // Shrinks the radius by half the stroke width; a 12px radius with a 3.4px width gives
            // 12 - 2 = 10.
            borderDrawable.cornerRadius = cornerRadius.value - borderWidth.valueHalf
            // Picks the ColorStateList entry that matches the view's current state.
            borderDrawable.setState(view.drawableState)
            borderDrawable.bounds = clipRect
            borderDrawable.draw(canvas)
        }
    }

    /**
     * Call after the view's drawableStateChanged. It redraws only when the drawable is stateful
     * and setState reports that its state changed.
     */
    fun afterSuperDrawableStateChanged() {
        if (borderDrawable.isStateful && borderDrawable.setState(view.drawableState)) {
            view.invalidate()
        }
    }

    @SuppressLint("Recycle")
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Clears the drawable bounds before new values arrive, as every property setter does.
        borderDrawable.bounds = emptyRect
        view.context.obtainStyledAttributes(
            attrs,
            DebugStyleables.DesignAttrs,
            defStyleAttr,
            defStyleRes
        ).run {
            try {
                // If an attribute is absent, each loadFrom falls back to the holder's current
                // value, except borderColor, which becomes null.
                borderWidth.loadFrom(this)
                borderColor.loadFrom(this)
                cornerRadius.loadFrom(this)
                borderMarginTop.loadFrom(this)
                borderMarginBottom.loadFrom(this)
                borderMarginStart.loadFrom(this)
                borderMarginEnd.loadFrom(this)
            } finally {
                // Runs even if a read throws, so the TypedArray is always released.
                recycle()
            }
        }
        // From here on, the hardware layer makes beforeSuperDraw and afterSuperDraw skip the outer
        // layer.
        view.clipToOutline = true
        view.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint)
    }

    /**
     * Holds a whole-pixel size. Its setter also invalidates the outline, which the width and color
     * setters do not.
     */
    inner class PixelSizeProperty(@StyleableRes private val attrIndex: Int) : ReadWriteProperty<Any?, Int> {
        var value: Int = 0

        fun loadFrom(typedArray: TypedArray) {
            // getDimensionPixelSize rounds to whole pixels and returns the current value when the
            // attribute is missing.
            value = typedArray.getDimensionPixelSize(attrIndex, value)
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
            return value
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            this.value = value
            borderDrawable.bounds = emptyRect
            view.invalidateOutline()
            view.invalidate()
        }
    }

    inner class FloatDimensionProperty(@StyleableRes private val attrIndex: Int) :
        ReadWriteProperty<Any?, Float> {
        var value: Float = 0.0F

        /**
         * Rounds half of the width; a 3.4px width gives 2.
         */
        val valueHalf: Int get() = (value / 2.0F).roundToInt()

        fun loadFrom(typedArray: TypedArray) {
            // Keeps fractional pixels, unlike the pixel-size and corner-radius holders.
            value = typedArray.getDimension(attrIndex, value)
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Float {
            return value
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
            this.value = value
            borderDrawable.bounds = emptyRect
            view.invalidate()
        }
    }

    inner class CornerRadiusProperty(@StyleableRes private val attrIndex: Int) :
        ReadWriteProperty<Any?, Float> {
        var value: Float = 0.0F

        override fun getValue(thisRef: Any?, property: KProperty<*>): Float {
            return value
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
            this.value = value
            borderDrawable.bounds = emptyRect
            view.invalidateOutline()
            view.invalidate()
        }

        fun loadFrom(typedArray: TypedArray) {
            // Reads the radius as whole pixels and falls back to the truncated current value; a
            // current 7.8 falls back to 7.
            value = typedArray.getDimensionPixelSize(attrIndex, value.toInt()).toFloat()
        }
    }

    inner class ColorProperty(@StyleableRes private val attrIndex: Int) :
        ReadWriteProperty<Any?, ColorStateList?> {
        var value: ColorStateList? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): ColorStateList? {
            return value
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: ColorStateList?) {
            this.value = value
            borderDrawable.bounds = emptyRect
            view.invalidate()
        }

        fun loadFrom(typedArray: TypedArray) {
            value = typedArray.getColorStateList(attrIndex)
        }
    }
}
