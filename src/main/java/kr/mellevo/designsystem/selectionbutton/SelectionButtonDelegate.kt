/*
 * Draws a selection icon for a RadioButton by hand while handing the button a transparent
 * ShapeDrawable of the same intrinsic size, so the text still leaves room for the icon.
 * loadFromAttributes reads the icon, its tint and a text style from styled attributes into shared
 * fields. The state, layout and draw hooks read those fields and do nothing while no icon is set.
 * The draw hook centres the icon vertically against the text height before the view's own drawing
 * runs.
 */
package kr.mellevo.designsystem.selectionbutton

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.widget.RadioButton
import mellevo.Mellevo.R.styleable as DesignStyleable
import app.resources5.TypedArrayProperty
import app.device2.getDrawableCompat
import runnables.LayoutRunnable
import style.LineStyle
import app.ui.extensions.calcLineAndHeight
import app.ui.extensions.setTextAppearanceAndLineSpacing
import app.uri.orElse

internal class SelectionButtonDelegate(
    internal val view: RadioButton,
) {

    private var selectionIcon: Drawable? = null
    private var selectionIconTint: ColorStateList? = null

    internal var usePadding: Boolean = false
    /**
     * When usePadding is true, this is taken off both the top and the bottom of the line height to
     * get the space available for the icon.
     */
    internal var verticalInset = 0

    fun afterSuperDrawableStateChanged() {
        selectionIcon?.also { drawable ->
            if (drawable.isStateful) {
                // The view's state is copied so that a stateful icon, for example one tinted by
                // checked state, follows the button; the invalidate then redraws it.
                drawable.state = view.drawableState
                view.invalidate()
            }
        }
    }

    fun afterSuperOnLayout() {
        selectionIcon?.let { drawable ->
            val compoundDrawableSize = drawable.intrinsicHeight
            // Height of one text line, taken from lineHeightCompat when the view is a LineStyle,
            // otherwise measured for a single line.
            val textViewSize = when (val textView = view) {
                is LineStyle -> {
                    textView.lineHeightCompat
                }
                else -> {
                    view.calcLineAndHeight(1).second
                }
            }
            // Example: line height 48 and inset 4 give 40, so a 40 px icon meets the condition
            // below and a LayoutRunnable is posted.
            val containerSize = when (usePadding) {
                true -> textViewSize - (verticalInset * 2)
                false -> textViewSize
            }
            if (compoundDrawableSize >= containerSize) {
                // Posting runs the runnable later from the view's message queue instead of inside
                // this layout pass.
                view.post(LayoutRunnable(compoundDrawableSize, textViewSize, 3, this))
            }
        }
    }

    fun beforeSuperDraw(canvas: Canvas) {
        selectionIcon?.let { drawable ->
            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight

            // Bounds start at the origin; vertical placement comes only from the canvas
            // translation below.
            drawable.setBounds(0, 0, drawableWidth, drawableHeight)
            // Total text height measured for maxLines lines.
            val textSize = view.calcLineAndHeight(view.maxLines).second
            val containerSize = when (usePadding) {
                true -> textSize - (verticalInset * 2)
                false -> textSize
            }
            val textViewHeight = view.paint.fontMetrics.bottom - view.paint.fontMetrics.top
            if (drawableHeight < containerSize) {
                // Centres the icon within one line's share of the text height; a lineCount of 0 is
                // treated as 1 to avoid dividing by zero. Example: textSize 60, two lines, icon 20
                // gives (30 - 20) / 2 = 5.
                val offset = (textSize / view.lineCount.takeIf { it != 0 }.orElse { 1 } - drawableHeight) / 2.0f
                // Save and restore in finally keep the translation from carrying over into the
                // view's own drawing.
                val count = canvas.save()
                try {
                    if (offset > 0) canvas.translate(0.0f, offset)
                    drawable.draw(canvas)
                } finally {
                    canvas.restoreToCount(count)
                }
            } else {
                // For a tall icon, the offset centres the font's top-to-bottom height within the
                // text height instead.
                val offset = (textSize - textViewHeight) / 2.0f
                val count = canvas.save()
                try {
                    if (offset > 0) canvas.translate(0.0f, offset)
                    drawable.draw(canvas)
                } finally {
                    canvas.restoreToCount(count)
                }
            }
        }
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = view.context.obtainStyledAttributes(
            attrs,
            DesignStyleable.DesignComponentSelectionButtonAttr,
            defStyleAttr,
            defStyleRes,
        )
        try {
            delegate.loadFrom(typedArray)
        } finally {
            // The TypedArray is recycled even when a property fails to load.
            typedArray.recycle()
        }

        // Final Loading
        selectionIcon?.setTintList(selectionIconTint)
    }

    val delegate = Attributes()

    inner class Attributes {

        val selectionIcon = TypedArrayProperty.ofResourceId(
            DesignStyleable.DesignComponentSelectionButtonAttr_selection_icon,
        ) { resId ->
            this@SelectionButtonDelegate.selectionIcon =
                resId.takeIf { it != 0 }?.let { view.context.getDrawableCompat(it) }

            // Transparent placeholder with the icon's size, or 0 by 0 without an icon, so the
            // button reserves space but paints nothing.
            val compoundDrawable = ShapeDrawable().apply {
                intrinsicWidth = this@SelectionButtonDelegate.selectionIcon?.intrinsicWidth ?: 0
                intrinsicHeight = this@SelectionButtonDelegate.selectionIcon?.intrinsicHeight ?: 0
                paint.apply {
                    color = Color.TRANSPARENT
                }
            }

            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            view.buttonDrawable = compoundDrawable
        }

        val selectionIconTint = TypedArrayProperty.ofColorStateList(
            DesignStyleable.DesignComponentSelectionButtonAttr_selection_iconTint,
        ) { tint ->
            this@SelectionButtonDelegate.selectionIconTint = tint
            // Re-tints an icon that is already loaded; loadFromAttributes applies the tint again
            // after all properties are read.
            this@SelectionButtonDelegate.selectionIcon?.setTintList(this@SelectionButtonDelegate.selectionIconTint)
        }

        val textViewStyle = TypedArrayProperty.ofResourceId(DesignStyleable.DesignComponentSelectionButtonAttr_textViewStyle) { styleResId ->
            view.setTextAppearanceAndLineSpacing(styleResId)
        }

        fun loadFrom(typedArray: TypedArray) {
            // Order matters: the icon is loaded before its tint so the tint has a drawable to
            // apply to.
            listOf(
                selectionIcon,
                selectionIconTint,
                textViewStyle,
            ).forEach { property ->
                property.loadFrom(typedArray)
            }
        }
    }
}
