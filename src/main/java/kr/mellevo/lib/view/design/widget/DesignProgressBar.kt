/*
 * A ProgressBar that passes border drawing and extra drawable states to two delegates. The border
 * and state properties read and write through a BorderDelegate and a StateDelegate. Each
 * constructor loads XML attributes into both delegates after the superclass is built. Drawing
 * wraps super.onDraw between border hooks. Drawable-state creation adds room for the delegate's
 * states and then merges them in.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ProgressBar
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder
import app.uri.suspectNull

open class DesignProgressBar : ProgressBar, BorderAttributes, StateFlagsHolder {

    private val border = BorderDelegate { this }

    override var borderWidth: Float by border.borderWidth

    override var borderColor: ColorStateList? by border.borderColor

    override var cornerRadius: Float by border.cornerRadius

    override var borderMarginTop: Int by border.borderMarginTop

    override var borderMarginBottom: Int by border.borderMarginBottom

    override var borderMarginStart: Int by border.borderMarginStart

    override var borderMarginEnd: Int by border.borderMarginEnd

    override var borderMarginLeft: Int by border.borderMarginLeft

    override var borderMarginRight: Int by border.borderMarginRight

    override var clipToBorder: Boolean by border.clipToBorder

    /**
     * Kotlin assigns these fields only after the superclass constructor returns, so overrides that
     * run during it can see them unset; the suspectNull calls below handle that case.
     */
    private val stateDelegate = StateDelegate { this }

    /**
     * Each delegate below takes the current value and then increments it, in declaration order. So
     * isStateBoolean0 gets index 0 and isStateBoolean4 gets index 4, and reordering these lines
     * changes the mapping.
     */
    private var stateIndex = 0

    override var isStateError: Boolean by stateDelegate.isStateError()

    override var isStateLoading: Boolean by stateDelegate.isStateLoading()

    override var isStateBoolean0: Boolean by stateDelegate.isStateBoolean()[stateIndex++]
    override var isStateBoolean1: Boolean by stateDelegate.isStateBoolean()[stateIndex++]
    override var isStateBoolean2: Boolean by stateDelegate.isStateBoolean()[stateIndex++]
    override var isStateBoolean3: Boolean by stateDelegate.isStateBoolean()[stateIndex++]
    override var isStateBoolean4: Boolean by stateDelegate.isStateBoolean()[stateIndex++]

    constructor(context: Context) : super(context) {
        loadAttributes(attrs = null, defStyleAttr = 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs, defStyleAttr = 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }

    /**
     * Only this constructor passes a caller-supplied defStyleRes; the other constructors pass 0
     * through loadAttributes.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        border.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        border.loadFromAttributes(attrs, defStyleAttr, 0)
        stateDelegate.loadFromAttributes(attrs, defStyleAttr, 0)
    }

    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        border.suspectNull {
            it.afterSuperDrawableStateChanged()
        }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        stateDelegate.suspectNull { it.afterSuperSetPressed() }
    }

    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return stateDelegate.suspectNull({
            // mergeDrawableStates writes into the spare slots of drawableState, so the extra space
            // passed to super has to cover every array merged on the next line.
            val drawableState = super.onCreateDrawableState(stateDelegate.beforeSuperCreateDrawableState(extraSpace))
            stateDelegate.afterSuperCreateDrawableState().forEach { mergeDrawableStates(drawableState, it) }
            drawableState
        }, {
            super.onCreateDrawableState(extraSpace)
        })
    }

    final override fun onDraw(canvas: Canvas) {
        // The border hooks run before and after the progress drawing, so the drawing is framed
        // between them.
        border.beforeSuperDraw(canvas)
        super.onDraw(canvas)
        border.afterSuperDraw(canvas)
    }
}
