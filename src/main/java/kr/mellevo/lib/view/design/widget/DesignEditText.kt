/*
 * An EditText that adds a drawn border, extra drawable states and text styling such as shadow,
 * line height and line gravity, each handled by its own helper object. The interface properties
 * forward to those helpers, and every constructor loads XML attributes into all three. The view
 * callbacks call helper hooks around the matching super call. The helper fields are only assigned
 * after the superclass constructor returns, so callbacks that the superclass makes during
 * construction go through suspectNull.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import app.debug.R
import app.uri.suspectNull
import style.BorderAttributes
import style.BorderDelegate
import style.LineGravity
import style.LineStyle
import style.StateDelegate
import style.StateFlagsHolder
import style.TextViewStyleHelper
import androidx.appcompat.widget.AppCompatEditText

open class DesignEditText : AppCompatEditText, BorderAttributes, StateFlagsHolder, LineStyle {

    // region: style.BorderAttributes

    private val borderHelper = BorderDelegate { this }

    override var borderWidth: Float by borderHelper.borderWidth
    override var borderColor: ColorStateList? by borderHelper.borderColor
    override var cornerRadius: Float by borderHelper.cornerRadius
    override var borderMarginTop: Int by borderHelper.borderMarginTop
    override var borderMarginBottom: Int by borderHelper.borderMarginBottom
    override var borderMarginStart: Int by borderHelper.borderMarginStart
    override var borderMarginEnd: Int by borderHelper.borderMarginEnd
    override var borderMarginLeft: Int by borderHelper.borderMarginLeft
    override var borderMarginRight: Int by borderHelper.borderMarginRight
    override var clipToBorder: Boolean by borderHelper.clipToBorder

    // endregion

    // region: style.StateFlagsHolder

    private val stateHelper = StateDelegate { this }

    /**
     * Counter that hands each isStateBoolean property its index as the initializers run top to
     * bottom. For example, isStateBoolean2 gets index 2. It must stay declared above those
     * properties, and reordering them changes which index each one binds to.
     */
    private var stateBooleanIndex = 0
    override var isStateError: Boolean by stateHelper.isStateError()
    override var isStateLoading: Boolean by stateHelper.isStateLoading()
    override var isStateBoolean0: Boolean by stateHelper.isStateBoolean()[stateBooleanIndex++]
    override var isStateBoolean1: Boolean by stateHelper.isStateBoolean()[stateBooleanIndex++]
    override var isStateBoolean2: Boolean by stateHelper.isStateBoolean()[stateBooleanIndex++]
    override var isStateBoolean3: Boolean by stateHelper.isStateBoolean()[stateBooleanIndex++]
    override var isStateBoolean4: Boolean by stateHelper.isStateBoolean()[stateBooleanIndex++]

    // endregion

    // region: style.LineStyle

    private val shadowHelper = TextViewStyleHelper { this }

    override fun setShadowColor(shadowColor: Int) {
        // Goes through setValueImpl on the helper's shadowColor rather than a property delegate.
        shadowHelper.shadowColor.setValueImpl(shadowColor)
    }

    override var shadowDx: Int by shadowHelper.shadowDx
    override var shadowDy: Int by shadowHelper.shadowDy
    override var shadowRadius: Int by shadowHelper.shadowRadius
    override var lineHeightCompat: Int by shadowHelper.lineHeightCompat
    override var lineGravity: LineGravity by shadowHelper.lineHeightAlignPadding

    override fun setSingleLineCompat(singleLine: Boolean) {
        shadowHelper.singleLineCompat.setValueImpl(singleLine)
    }

    // endregion

    constructor(context: Context) : super(context) {
        applyAttributes(this, null, R.attr.DesignEditText)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(this, attrs, R.attr.DesignEditText)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        if (defStyleAttr == 0) R.attr.DesignEditText else defStyleAttr,
    ) {
        // A defStyleAttr of 0 is replaced by R.attr.DesignEditText in both places, so the helpers
        // read the same default style that the superclass used.
        applyAttributes(this, attrs, if (defStyleAttr == 0) R.attr.DesignEditText else defStyleAttr)
    }

    private fun applyAttributes(view: DesignEditText, attrs: AttributeSet?, defStyleAttr: Int) {
        // Runs once the superclass constructor has returned, so the helpers already exist here
        // even though they were absent during super's own setup.
        view.borderHelper.loadFromAttributes(attrs, defStyleAttr, 0)
        view.stateHelper.loadFromAttributes(attrs, defStyleAttr, 0)
        view.shadowHelper.loadFromAttributes(attrs, defStyleAttr, 0)

        // Set after the superclass has read its attributes, so any cursorVisible from XML or a
        // style is overridden to true.
        view.isCursorVisible = true
    }

    /**
     * Declared final so subclasses cannot skip the helper hooks that run after the state refresh.
     */
    final override fun drawableStateChanged() {
        super.drawableStateChanged()

        borderHelper.suspectNull { it.afterSuperDrawableStateChanged() }
        shadowHelper.suspectNull { it.afterSuperDrawableStateChanged() }
    }

    // Falls back to the plain super call when the state helper is not set.
    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return stateHelper.suspectNull(
            {
                // The helper first enlarges extraSpace so the array from super has free slots.
                // mergeDrawableStates writes into those trailing slots, so without the reservation
                // the merged states would not fit.
                val drawableState = super.onCreateDrawableState(stateHelper.beforeSuperCreateDrawableState(extraSpace))
                stateHelper.afterSuperCreateDrawableState().forEach { newState ->
                    mergeDrawableStates(drawableState, newState)
                }
                drawableState
            },
            { super.onCreateDrawableState(extraSpace) },
        )
    }

    /**
     * The border helper wraps the text drawing, with one call before the content is drawn and one
     * after. Drawing happens only after construction, so the helper is used directly here.
     */
    final override fun onDraw(canvas: Canvas) {
        val helper = borderHelper

        helper.beforeSuperDraw(canvas)
        super.onDraw(canvas)
        helper.afterSuperDraw(canvas)
    }

    override fun setLineHeight(lineHeight: Int) {
        super.setLineHeight(lineHeight)

        // Lets the text helper respond after the platform has applied the new line height.
        shadowHelper.suspectNull { it.afterSuperSetLineHeight(lineHeight) }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)

        // Informs the state helper once the pressed state has been applied by super.
        stateHelper.suspectNull { it.afterSuperSetPressed() }
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)

        // Lets the text helper reapply its styling after the text appearance resource has changed
        // the view.
        shadowHelper.suspectNull { it.afterSuperSetTextAppearance(resId) }
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        shadowHelper.suspectNull(
            {
                // The helper decides what reaches the superclass and calls back through this
                // lambda, since super cannot be called from outside the class.
                shadowHelper.setTypeface(
                    style,
                    { typeface, style -> super.setTypeface(typeface, style) },
                )
            },
            { super.setTypeface(tf, style) },
        )
    }

    override fun setTypeface(tf: Typeface?) {
        shadowHelper.suspectNull(
            {
                // Same pattern as the two-argument overload: the helper passes the final typeface
                // back to super through the lambda.
                shadowHelper.setTypeface(
                    tf,
                    { typeface -> super.setTypeface(typeface) },
                )
            },
            { super.setTypeface(tf) },
        )
    }
}
