/*
 * Draws a selection icon for a TextView-based button without giving the real drawable to the
 * TextView. Loading the icon attribute installs a transparent placeholder of the same intrinsic
 * size as the start compound drawable, so the text is laid out beside the icon's space. The owning
 * view calls the draw, state and layout hooks from its own overrides. beforeSuperDraw and
 * afterSuperDraw must be paired around super.onDraw, because a tall icon leaves the canvas saved
 * and translated for the text until afterSuperDraw restores it.
 */
package kr.mellevo.designsystem.selectionbutton

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.widget.TextView
import app.device2.getDrawableCompat
import mellevo.Mellevo.R.styleable as DesignStyleable
import app.resources5.TypedArrayProperty
import app.uri.orElse
import app.ui.extensions.calcLineAndHeight
import app.ui.extensions.setTextAppearanceAndLineSpacing
import runnable.ScaledIconRunnable
import style.LineStyle

internal class SelectionButtonHelper(internal val textView: TextView) {
    private var drawable: Drawable? = null
    private var tintList: ColorStateList? = null
    /**
     * Set only by beforeSuperDraw when it leaves a save on the canvas for the text; afterSuperDraw
     * clears it after the matching restore.
     */
    private var needsRestore = false
    /**
     * When hasInset is true, inset is subtracted twice from the line height before that height is
     * compared with the icon height.
     */
    internal var hasInset = false
    internal var inset = 0

    inner class SelectionAttributes {
        /**
         * A resource ID of 0 means no icon: drawable becomes null and the placeholder gets a 0 by
         * 0 size. Setting the placeholder also clears the top, end and bottom compound drawables.
         */
        val selectionIcon: TypedArrayProperty<Int> = TypedArrayProperty.ofResourceId(
            DesignStyleable.DesignComponentSelectionButtonAttr_selection_icon
        ) { new ->
            drawable = if (new != 0) textView.context.getDrawableCompat(new) else null
            // The placeholder only reserves space; the real drawable stays off the TextView and is
            // painted by beforeSuperDraw.
            val placeHolder = ShapeDrawable().apply {
                intrinsicWidth = drawable?.intrinsicWidth ?: 0
                intrinsicHeight = drawable?.intrinsicHeight ?: 0
                paint.color = Color.TRANSPARENT
            }
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                /* start */ placeHolder,
                /* top */ null,
                /* end */ null,
                /* bottom */ null
            )
        }

        val selectionIconTint: TypedArrayProperty<ColorStateList?> = TypedArrayProperty.ofColorStateList(
            DesignStyleable.DesignComponentSelectionButtonAttr_selection_iconTint
        ) { new ->
            tintList = new
            // Kept as well as applied, so loadFromAttributes can reapply it once all attributes
            // are read.
            drawable?.setTintList(new)
        }

        val textViewStyle: TypedArrayProperty<Int> = TypedArrayProperty.ofResourceId(
            DesignStyleable.DesignComponentSelectionButtonAttr_textViewStyle
        ) { new ->
            textView.setTextAppearanceAndLineSpacing(new)
        }

        fun loadFrom(typedArray: TypedArray) {
            // The icon is read before its tint, so the tint callback finds the newly loaded
            // drawable.
            listOf(selectionIcon, selectionIconTint, textViewStyle)
            .forEach { it.loadFrom(typedArray) }
        }
    }

    private val attributes: SelectionAttributes = SelectionAttributes()

    val delegate: SelectionAttributes
        get() = attributes

    fun afterSuperDraw(canvas: Canvas) {
        if (drawable == null) {
            return
        }

        if (needsRestore) {
            canvas.restore()
            needsRestore = false
        }
    }

    fun afterSuperDrawableStateChanged() {
        // The real drawable is not attached to the TextView, so its state is copied here by hand
        // and the view is invalidated to repaint it, for example with a checked tint.
        drawable?.takeIf { it.isStateful }?.let { drawable ->
            drawable.state = textView.drawableState
            textView.invalidate()
        }
    }

    fun afterSuperOnLayout() {
        val drawable = drawable ?: return
        val dIntrinsicHeight = drawable.intrinsicHeight
        // Uses the view's own lineHeightCompat when it implements LineStyle, otherwise the second
        // value of calcLineAndHeight for one line.
        val lineHeightCompat = (textView as? LineStyle)?.lineHeightCompat ?: textView.calcLineAndHeight(line = 1).second.toInt()
        if (dIntrinsicHeight >= (if (hasInset) lineHeightCompat - inset * 2 else lineHeightCompat)) {
            // When the icon is at least as tall as the usable line height, a ScaledIconRunnable is
            // posted with this helper, so it runs after the current layout pass rather than inside
            // it.
            textView.post(
                ScaledIconRunnable(
                    dIntrinsicHeight,
                    lineHeightCompat,
                    2,
                    this
                )
            )
        }
    }

    fun beforeSuperDraw(canvas: Canvas) {
        // Draws the selection icon before the text itself is drawn
        val drawable = drawable ?: return
        val dIntrinsicWidth = drawable.intrinsicWidth
        val dIntrinsicHeight = drawable.intrinsicHeight

        drawable.setBounds(/* left */ 0, /* top */ 0, dIntrinsicWidth, dIntrinsicHeight)
        // Line height from calcLineAndHeight for maxLines lines; with hasInset, the value compared
        // against the icon is reduced by two insets.
        val preLineHeightCompat = textView.calcLineAndHeight(line = textView.maxLines).second.toInt()
        val lineHeightCompat = if (hasInset) preLineHeightCompat - inset * 2 else preLineHeightCompat
        val textHeight = textView.paint.fontMetrics.bottom - textView.paint.fontMetrics.top
        if (dIntrinsicHeight < lineHeightCompat) {
            val lineCount = if (textView.lineCount == 0) null else textView.lineCount
            // Centers the icon within one line: preLineHeightCompat is divided by the line count
            // (1 when lineCount is 0) in integer math, the icon height is subtracted, and the
            // result is halved. Example: 48 over 2 lines with a 16 px icon gives (24 - 16) / 2 =
            // 4.
            var translateY = ((preLineHeightCompat / lineCount.orElse { 1 }) - dIntrinsicHeight) / 2.0F
            val saveCount = canvas.save()
            try {
                // Negative offsets are skipped, so in this branch the icon is not moved above the
                // canvas origin.
                if (translateY > 0.0F) {
                    canvas.translate(0.0F, translateY)
                }
                drawable.draw(canvas)
            } catch (e: Throwable) {
                canvas.restoreToCount(saveCount)
                throw e
            }
            canvas.restoreToCount(saveCount)
        } else {
            // Tall icon: it is offset by half the gap between the line height and the font-metrics
            // text height.
            var translateY = (preLineHeightCompat - textHeight) / 2.0F
            canvas.run {
                val saveCount = save()
                try {
                    if (translateY > 0.0F) {
                        canvas.translate(0.0F, translateY)
                    }
                    drawable.draw(canvas)
                } finally {
                    restoreToCount(saveCount)
                }
            }
            // The canvas stays translated by half the spare view height so super.onDraw draws the
            // text centered; for example, a 60 px view with 40 px lines shifts the text by 10.
            // afterSuperDraw restores this save.
            translateY = (textView.height - preLineHeightCompat) / 2.0F
            canvas.save()
            needsRestore = true
            canvas.translate(0.0F, translateY)
        }
    }

    fun loadFromAttributes(attr: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val context: Context = textView.context
        val typedArray = context.obtainStyledAttributes(
            attr,
            DesignStyleable.DesignComponentSelectionButtonAttr,
            defStyleAttr,
            defStyleRes
        )
        try {
            attributes.loadFrom(typedArray)
        } finally {
            // Recycling in finally releases the TypedArray even if a property load throws.
            typedArray.recycle()
        }
        // Reapplies the stored tint to whatever drawable ended up loaded.
        drawable?.setTintList(tintList)
    }
}
