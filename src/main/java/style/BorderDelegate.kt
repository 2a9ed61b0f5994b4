/*
 * Draws an inset, rounded border on a view and can clip the view's content to that rounded shape.
 * Each setting lives in a property object: loadFromAttributes fills them from styled attributes,
 * and each setter resets the drawable bounds and invalidates the view. beforeSuperDraw insets the
 * canvas clip bounds by the margins and may open a layer. afterSuperDraw strokes the border and
 * masks the content, then restores the layers. Both calls must wrap the host's own drawing in the
 * same pass, because clipRect, layerRect and the layer count are shared between them.
 */
package style

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import app.debug.R
import app.dimension.DimensionUtils
import app.ui.extensions.isLayoutRtl
import kotlin.math.roundToInt
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BorderDelegate(viewProvider: () -> View) {
	/**
	 * The provider runs only on first access, not when the delegate is built.
	 */
	private val viewLazy = lazy(viewProvider)
	val view: View get() = viewLazy.value

	/**
	 * Setters reset the drawable bounds to this empty rect, so assigning clipRect in
	 * afterSuperDraw is always a real bounds change.
	 */
	internal val emptyRect = Rect()
	internal val borderDrawable = GradientDrawable()
	/**
	 * Written in beforeSuperDraw and read in afterSuperDraw, so it only holds the inset rect
	 * between those two calls.
	 */
	private val clipRect = Rect()
	private val layerRect = RectF()
	/**
	 * Used for the outer layer and, when clipping, as the paint of the view's hardware layer.
	 */
	private val srcOverPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
	}
	/**
	 * DST_IN keeps the content below only where this layer has alpha, so the rounded rect drawn
	 * into it becomes a mask.
	 */
	private val dstInPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
	}
	/**
	 * Only the alpha matters for the DST_IN mask, so the colour is fully opaque.
	 */
	private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = 0xffffffff.toInt()
		style = Paint.Style.FILL
	}

	inner class BorderWidthProperty(private val attrId: Int) : ReadWriteProperty<Any?, Float> {
		var value = 0f // px
		/**
		 * Rounds half of the width, e.g. 3.4f gives 2.
		 */
		fun getValueHalf() = (value / 2f).roundToInt()
		/**
		 * If the attribute is missing, the current value stays as the default.
		 */
		fun loadFrom(a: TypedArray) {
			value = a.getDimension(attrId, value)
		}
		override fun getValue(thisRef: Any?, property: KProperty<*>): Float = value
		/**
		 * The width does not affect the outline, so only a redraw is requested.
		 */
		override fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
			this.value = value
			borderDrawable.setBounds(emptyRect)
			view.invalidate()
		}
	}
	inner class BorderColorProperty(private val attrId: Int) : ReadWriteProperty<Any?, ColorStateList?> {
		var value: ColorStateList? = null
		fun loadFrom(a: TypedArray) {
			// A missing attribute gives null, which overwrites any earlier colour and turns the
			// stroke off in afterSuperDraw.
			value = a.getColorStateList(attrId)
		}
		override fun getValue(thisRef: Any?, property: KProperty<*>): ColorStateList? = value
		override fun setValue(thisRef: Any?, property: KProperty<*>, value: ColorStateList?) {
			this.value = value
			borderDrawable.setBounds(emptyRect)
			view.invalidate()
		}
	}
	inner class CornerRadiusProperty(private val attrId: Int) : ReadWriteProperty<Any?, Float> {
		var value = 0f // px
		fun loadFrom(a: TypedArray) {
			// The value is loaded as whole pixels, so any fraction of the dimension is lost,
			// although it is stored as a Float.
			value = a.getDimensionPixelSize(attrId, value.toInt()).toFloat()
		}
		override fun getValue(thisRef: Any?, property: KProperty<*>): Float = value
		/**
		 * The outline uses the radius, so it is invalidated as well as the drawing.
		 */
		override fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
			this.value = value
			borderDrawable.setBounds(emptyRect)
			view.invalidateOutline()
			view.invalidate()
		}
	}
	inner class BorderMarginProperty(private val attrId: Int) : ReadWriteProperty<Any?, Int> {
		var value = 0 // px
		fun loadFrom(a: TypedArray) {
			// Margins are whole pixels; the outline and the drawn rect both use them.
			value = a.getDimensionPixelSize(attrId, value)
		}
		override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value
		override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
			this.value = value
			borderDrawable.setBounds(emptyRect)
			view.invalidateOutline()
			view.invalidate()
		}
	}
	inner class ClipToBorderProperty(private val attrId: Int) : ReadWriteProperty<Any?, Boolean> {
		var value = false
		fun loadFrom(a: TypedArray) {
			value = a.getBoolean(attrId, value)
		}
		override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value
		/**
		 * This setter changes the outline and the drawing path. view.clipToOutline and the
		 * hardware layer are set only in loadFromAttributes.
		 */
		override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
			this.value = value
			borderDrawable.setBounds(emptyRect)
			view.invalidateOutline()
			view.invalidate()
		}
	}

	var borderWidth = BorderWidthProperty(R.styleable.DesignAttrs_borderWidth)
	var borderColor = BorderColorProperty(R.styleable.DesignAttrs_borderColor)
	var cornerRadius = CornerRadiusProperty(R.styleable.DesignAttrs_cornerRadius)
	var borderMarginTop = BorderMarginProperty(R.styleable.DesignAttrs_borderMarginTop)
	var borderMarginBottom = BorderMarginProperty(R.styleable.DesignAttrs_borderMarginBottom)
	var borderMarginStart = BorderMarginProperty(R.styleable.DesignAttrs_borderMarginStart)
	var borderMarginEnd = BorderMarginProperty(R.styleable.DesignAttrs_borderMarginEnd)
	var clipToBorder = ClipToBorderProperty(R.styleable.DesignAttrs_clipToBorder)

	/**
	 * Left maps to the end margin in RTL layouts and to the start margin otherwise. The setter
	 * replaces the property object itself, not only its value.
	 */
	var borderMarginLeft: BorderMarginProperty
		get() =
			if (view.isLayoutRtl) borderMarginEnd else borderMarginStart
		set(value) {
			if (view.isLayoutRtl) borderMarginEnd = value
			else borderMarginStart = value
		}
	var borderMarginRight: BorderMarginProperty
		get() =
			if (view.isLayoutRtl) borderMarginStart else borderMarginEnd
		set(value) {
			if (view.isLayoutRtl) borderMarginStart = value
			else borderMarginEnd = value
		}

	/**
	 * Example: clip bounds 0,0,100,50 with margins top 2, bottom 3, left 4, right 5 give
	 * 4,2,95,47.
	 */
	fun beforeSuperDraw(canvas: Canvas) {
		canvas.getClipBounds(clipRect)
		clipRect.apply {
			top += borderMarginTop.value
			bottom -= borderMarginBottom.value
			left += borderMarginLeft.value
			right -= borderMarginRight.value
		}
		layerRect.set(clipRect)
		// The layer is saved only when clipping without a hardware layer, and afterSuperDraw
		// restores it under the same test.
		if (clipToBorder.value && view.layerType != View.LAYER_TYPE_HARDWARE)
			canvas.saveLayer(layerRect, srcOverPaint)
	}

	fun afterSuperDraw(canvas: Canvas) {
		// The stroke is drawn only when a colour list is set and the width is above zero.
		if (borderColor.value != null && borderWidth.value > 0f) {
			borderDrawable.apply {
				setStroke(DimensionUtils.pxFToPx(borderWidth.value), borderColor.value)
				// The stroke is centred on a path inset by half the width, so the radius shrinks
				// by half the width, e.g. radius 12 and width 4 gives 10.
				cornerRadius = this@BorderDelegate.cornerRadius.value - borderWidth.getValueHalf()
				// Copies the view's state so a stateful colour list picks the matching colour.
				setState(view.drawableState)
				bounds = clipRect
				draw(canvas)
			}
		}
		// The mask layer is drawn over the content and then composited with DST_IN, which erases
		// everything outside the rounded rect.
		if (clipToBorder.value) {
			canvas.saveLayer(layerRect, dstInPaint)
			canvas.drawRoundRect(layerRect, cornerRadius.value, cornerRadius.value, fillPaint)
			canvas.restore()
			// Balances the layer saved in beforeSuperDraw
			if (view.layerType != View.LAYER_TYPE_HARDWARE) {
				canvas.restore()
			}
		}
	}

	/**
	 * The drawable becomes stateful through its stroke colour list. The view is invalidated only
	 * when setState reports that the drawable changed.
	 */
	fun afterSuperDrawableStateChanged() {
		var invalidate = false
		borderDrawable.also {
			if (it.isStateful && it.setState(view.drawableState)) {
				invalidate = true
			}
		}
		if (invalidate)
			view.invalidate()
	}

	@SuppressLint("Recycle")
	fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
		// The drawable bounds are reset first, then the outline provider is wrapped, and then the
		// attributes are read.
		borderDrawable.setBounds(emptyRect)
		// The existing provider is captured and run first. Its outline is replaced only when
		// clipping is on.
		val outlineProvider = view.outlineProvider
		view.outlineProvider = object : ViewOutlineProvider() {
			override fun getOutline(view: View?, outline: Outline?) {
				outlineProvider.getOutline(view, outline)
				if (view == null) return
				if (outline == null) return
				if (clipToBorder.value) {
					outline.setRoundRect(
						borderMarginLeft.value,
						borderMarginTop.value,
						view.width - borderMarginRight.value,
						view.height - borderMarginBottom.value,
						cornerRadius.value,
					)
					// A fully opaque outline, whatever the base provider set.
					outline.alpha = 1f
				}
			}
		}
		// The TypedArray is recycled in finally, even if a load throws.
		view.context.obtainStyledAttributes(attrs, R.styleable.DesignAttrs, defStyleAttr, defStyleRes).run {
			try {
				borderWidth.loadFrom(this)
				borderColor.loadFrom(this)
				cornerRadius.loadFrom(this)
				borderMarginTop.loadFrom(this)
				borderMarginBottom.loadFrom(this)
				borderMarginStart.loadFrom(this)
				borderMarginEnd.loadFrom(this)
				clipToBorder.loadFrom(this)
			} finally {
				recycle()
			}
		}
		// The outline clip follows the loaded flag.
		view.clipToOutline = clipToBorder.value
		if (clipToBorder.value) {
			// With a hardware layer, beforeSuperDraw skips its own layer, and the DST_IN mask then
			// composites straight onto this layer.
			view.setLayerType(View.LAYER_TYPE_HARDWARE, srcOverPaint)
		}
	}
}
