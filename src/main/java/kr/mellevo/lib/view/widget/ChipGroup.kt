/*
 * Lays out checkable chip views in rows that wrap from start to end, and reports their clicks as a
 * stream. Items are turned into views through a CheckableViewProvider. Each view gets a click
 * listener that pushes the item and view into a serialized processor, and the item–view pairs are
 * kept in the same order as the child views. onMeasure and onLayout share one wrapping rule: a
 * chip moves to a new row when its end would pass the end padding, unless isSingleLine is set.
 */
package kr.mellevo.lib.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import app.recyclerview.animation.CheckableViewProvider
import app.debug.R

class ChipGroup<T, U> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) where U : View, U : Checkable {

    /**
     * Serialized so that onNext calls from click listeners are safe against concurrent emission;
     * it holds no values for subscribers that arrive late.
     */
    private val chipClickSubject = PublishProcessor.create<Pair<T, U>>().toSerialized()
    private val chips = ArrayList<Pair<T, U>>()
    var isSingleLine = false
    var enableChips = true
        set(value) {
            field = value

            // enableClicks is assigned inside the loop, so it changes only when at least one chip
            // exists; its setter then sets isEnabled on every chip again.
            chips.forEach {
                it.second.isEnabled = value
                enableClicks = value // also if you want to click for this
            }
        }

    var enableClicks = true
        set(value) {
            field = value

            chips.forEach {
                it.second.isEnabled = value
            }
        }
    var itemSpacing: Int = 0
    var lineSpacing: Int = 0

    init {
        // load attribute
        context.obtainStyledAttributes(attrs, R.styleable.ChipGroup).apply {

            // Both spacings fall back to 1 pixel when the attribute is not set, and getDimension's
            // float is truncated to whole pixels.
            itemSpacing = getDimension(R.styleable.ChipGroup_horizontal_spacing, 1f).toInt()
            lineSpacing = getDimension(R.styleable.ChipGroup_vertical_spacing, 1f).toInt()

            recycle()
        }
    }

    fun setChips(item: List<T>, provider: (T) -> U) {
        setChips(item, CheckableViewProvider(provider))
    }

    /**
     * Replaces every existing chip, and the requestLayout call triggers one new measure and layout
     * pass after all views are added.
     */
    fun setChips(items: List<T>, provider: CheckableViewProvider<T, U>) {
        clear()
        items.forEach { addChipView(it, provider) }
        requestLayout()
    }

    fun addChip(item: T, provider: (T) -> U) {
        addChipView(item, CheckableViewProvider(provider))
    }

    fun addChipView(chip: T, provider: CheckableViewProvider<T, U>) {
        val chipView = provider.provideView(chip)
        // The listener captures this item and view, so a click emits exactly the pair stored in
        // chips.
        chipView.setOnClickListener { chipClickSubject.onNext(chip to chipView) }
        chipView.isEnabled = enableChips
        chips.add(chip to chipView)
        addView(chipView)
    }

    /**
     * The enableClicks check runs at emission time, so clicks made while it is false are dropped
     * rather than delayed; onBackpressureLatest keeps only the newest click for a slow subscriber.
     */
    fun chipClicks(): Flowable<Pair<T, U>> {
        return chipClickSubject
            .filter { enableClicks }
            .onBackpressureLatest()
    }

    fun clear() {
        chips.clear()
        removeAllViews()
    }

    /**
     * Returns a copy, so callers cannot change the internal list.
     */
    fun getChips(): List<Pair<T, U>> {
        return chips.toList()
    }

    /**
     * Places children using the sizes measured in onMeasure; start and end padding are swapped in
     * RTL so that one start-based position can be used in both directions.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 0) return

        val isLayoutRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL
        val paddingStart = if (isLayoutRtl) paddingRight else paddingLeft
        val paddingEnd = if (isLayoutRtl) paddingLeft else paddingRight
        val paddingTop = paddingTop
        val width = right - left
        val widthSize = width - paddingEnd
        var position = paddingStart
        val rowCount = childCount
        var rowStart = paddingTop
        var rowEnd = paddingTop
        for (i in 0 until rowCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue

            var startMargin = 0
            var endMargin = 0

            val lp = child.layoutParams
            if (lp is MarginLayoutParams) {
                startMargin = MarginLayoutParamsCompat.getMarginStart(lp)
                endMargin = MarginLayoutParamsCompat.getMarginEnd(lp)
            }

            var targetWidth = position + startMargin + child.measuredWidth
            // Example: widthSize 290, position 200, no margin, chip width 100 gives 300 > 290, so
            // the chip starts a new row at paddingStart, lineSpacing below the previous chip.
            if (!isSingleLine && targetWidth > widthSize) {
                rowStart = rowEnd + lineSpacing
                position = paddingStart
            }

            targetWidth = position + startMargin + child.measuredWidth
            // rowEnd tracks the bottom of the chip placed last, so the next row begins lineSpacing
            // below that chip rather than below the tallest chip in the row.
            rowEnd = rowStart + child.measuredHeight
            // Example: width 300, paddingStart 10, no margin, chip width 50: the first chip spans
            // 240..290.
            if (isLayoutRtl) {
                // In RTL the same start-based position is mirrored against the full width, so the
                // first chip sits at the right.
                child.layout(
                    width - targetWidth,
                    rowStart,
                    width - position - startMargin,
                    rowEnd
                )

            } else {
                child.layout(
                    position + startMargin,
                    rowStart,
                    position + startMargin + child.measuredWidth,
                    rowEnd
                )
            }

            // Advances past this chip's end margin and adds itemSpacing before the next chip.
            position += startMargin + endMargin + child.measuredWidth + itemSpacing
        }
    }

    /**
     * Measures every visible child with the group's own specs, then walks them with the same
     * wrapping rule as onLayout to find the widest row end and the last row's bottom.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Without a width bound, all chips go into one row.
        val availableWidth = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            widthSize
        } else {
            Int.MAX_VALUE
        }
        var position = paddingLeft
        var rowEnd = paddingTop
        val widthLimit = availableWidth - paddingRight
        var rowStart = rowEnd
        var maxWidth = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue

            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            var startMargin = 0
            var endMargin = 0

            val lp = child.layoutParams
            if (lp is MarginLayoutParams) {
                // Here the plain left and right margins are read, while onLayout reads start and
                // end margins.
                startMargin = lp.leftMargin
                endMargin = lp.rightMargin
            }

            if (position + startMargin + child.measuredWidth > widthLimit && !isSingleLine) {
                position = paddingLeft
                rowStart = rowEnd + lineSpacing
            }

            // maxWidth includes paddingRight, so the measured width already covers both horizontal
            // paddings.
            val childRight = position + startMargin + child.measuredWidth + paddingRight
            rowEnd = rowStart + child.measuredHeight
            if (childRight > maxWidth) {
                maxWidth = childRight
            }

            position += startMargin + endMargin + child.measuredWidth + itemSpacing
        }

        // With no visible children, maxWidth stays 0, so an AT_MOST or UNSPECIFIED width measures
        // as 0.
        widthSize = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> Math.min(maxWidth, widthSize)
            else -> maxWidth
        }

        // The content height is the bottom of the last measured chip, or paddingTop when no
        // visible chip exists.
        heightSize = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> Math.min(rowEnd, heightSize)
            else -> rowEnd
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
