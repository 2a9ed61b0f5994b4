/*
 * Shows a tooltip bubble with text and one arrow by inflating a bound layout into itself and
 * configuring it from XML attributes. Every constructor calls initAttributes, which inflates the
 * layout, reads the text, arrow direction, alignment and margins, and shows the matching arrow. It
 * then calls applyArrowConstraints to place that arrow horizontally. applyArrowConstraints reads
 * the lateinit binding, which the constructors set before any outside caller can reach it.
 */
package kr.mellevo.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.use
import app.view.binding.TooltipViewBinding
import app.dimension.DimensionUtils
import app.ui.extensions.setVisible
import kr.mellevo.lib.view.design.widget.DesignFrameLayout
import mellevo.Mellevo.R.styleable as Styleable

class DesignToolTip : DesignFrameLayout {

    enum class ArrowDirection {
        TOP,
        BOTTOM
    }

    enum class ArrowAlign {
        START,
        END,
        CENTER
    }

    companion object {
        /**
         * Used as the arrow's start and end margin when the attribute is absent.
         */
        private val DEFAULT_ARROW_MARGIN = DimensionUtils.dpToPx(4)
    }

    private lateinit var binding: TooltipViewBinding

    constructor(context: Context) : super(context) {
        initAttributes(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(this, attrs, defStyleAttr)
    }

    private fun initAttributes(designToolTip: DesignToolTip, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        binding = TooltipViewBinding.inflate(LayoutInflater.from(designToolTip.context), designToolTip, true)

        // use recycles the TypedArray after the block. No default style resource is passed.
        designToolTip.context.obtainStyledAttributes(attrs, Styleable.DesignToolTip, defStyleAttr, 0).use { attributes ->
            val tooltipText = attributes.getString(Styleable.DesignToolTip_tooltipText)
            binding.tooltipText.text = tooltipText

            // The attribute is matched against enum ordinals, so the XML values must follow
            // declaration order: 0 gives TOP, and any other value, including the default, gives
            // BOTTOM.
            val arrowDirection = when (attributes.getInt(Styleable.DesignToolTip_arrowDirection, ArrowDirection.BOTTOM.ordinal)) {
                ArrowDirection.TOP.ordinal -> ArrowDirection.TOP
                else -> ArrowDirection.BOTTOM
            }

            // The same ordinal rule applies here: 1 gives END, 0 gives START, and 2 or any other
            // value gives CENTER.
            val arrowAlign = when (attributes.getInt(Styleable.DesignToolTip_arrowAlign, ArrowAlign.CENTER.ordinal)) {
                ArrowAlign.END.ordinal -> ArrowAlign.END
                ArrowAlign.START.ordinal -> ArrowAlign.START
                else -> ArrowAlign.CENTER
            }

            val arrowMarginEnd = attributes.getDimensionPixelSize(Styleable.DesignToolTip_arrowMarginEnd, DEFAULT_ARROW_MARGIN)
            val arrowMarginStart = attributes.getDimensionPixelSize(Styleable.DesignToolTip_arrowMarginStart, DEFAULT_ARROW_MARGIN)

            binding.topArrow.setVisible(arrowDirection == ArrowDirection.TOP)
            binding.bottomArrow.setVisible(arrowDirection == ArrowDirection.BOTTOM)

            applyArrowConstraints(arrowDirection, arrowAlign, arrowMarginStart, arrowMarginEnd)
        }
    }

    fun applyArrowConstraints(arrowDirection: ArrowDirection, arrowAlign: ArrowAlign, arrowMarginStart: Int, arrowMarginEnd: Int) {
        val arrowView = if (arrowDirection == ArrowDirection.TOP) binding.topArrow else binding.bottomArrow
        val set = ConstraintSet()
        // Cloning keeps every existing constraint of the root layout, so only the connections set
        // below change.
        set.clone(binding.root)
        when (arrowAlign) {
            ArrowAlign.START -> {
                set.connect(arrowView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, arrowMarginStart)
            }
            // Connecting both sides lets the layout place the arrow between the start and end
            // margins instead of pinning it to one edge.
            ArrowAlign.CENTER -> {
                set.connect(arrowView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, arrowMarginStart)
                set.connect(arrowView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, arrowMarginEnd)
            }
            ArrowAlign.END -> {
                set.connect(arrowView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, arrowMarginEnd)
                set.applyTo(binding.root)
            }
        }
        set.applyTo(binding.root)
    }
}
