/*
 * Draws a configurable border around an Android view and adds extra boolean drawable states,
 * handing both jobs to two delegate objects. The constructors load XML attributes into both
 * delegates, and each public border or state property reads and writes through a delegate. Drawing
 * runs the border hooks before and after the superclass draws. Building the drawable state lets
 * the state delegate grow the array and merge in its own state sets.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.uri.suspectNull
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder

open class DesignView : View, BorderAttributes, StateFlagsHolder {

    private val border = BorderDelegate { this }

    override var borderWidth by border.borderWidth
    override var borderColor by border.borderColor
    override var cornerRadius by border.cornerRadius
    override var borderMarginTop by border.borderMarginTop
    override var borderMarginBottom by border.borderMarginBottom
    override var borderMarginStart by border.borderMarginStart
    override var borderMarginEnd by border.borderMarginEnd
    override var borderMarginLeft by border.borderMarginLeft
    override var borderMarginRight by border.borderMarginRight
    override var clipToBorder by border.clipToBorder

    private val stateDelegate = StateDelegate { this }

    override var isStateError by stateDelegate.isStateError
    override var isStateLoading by stateDelegate.isStateLoading
    /**
     * Each delegate below reads and increments this counter as it is set up, so isStateBoolean0 to
     * isStateBoolean4 map to indices 0 to 4 in declaration order, and moving a line changes that
     * mapping.
     */
    private var stateIndex = 0
    override var isStateBoolean0 by stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean1 by stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean2 by stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean3 by stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean4 by stateDelegate.isStateBoolean[stateIndex++]

    constructor(context: Context) : super(context) {
        loadAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }

    /**
     * Unlike the other constructors, which pass 0 through loadAttributes, this one passes
     * defStyleRes on to both delegates.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        border.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyle: Int) {
        border.loadFromAttributes(attrs, defStyle, 0)
        stateDelegate.loadFromAttributes(attrs, defStyle, 0)
    }

    override fun onDraw(canvas: Canvas) {
        // The hooks wrap the superclass drawing, so the border delegate can act on the canvas both
        // before and after the view's own content is drawn.
        border.beforeSuperDraw(canvas)
        super.onDraw(canvas)
        border.afterSuperDraw(canvas)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        stateDelegate.suspectNull { it.afterSuperSetPressed() }
    }

    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // View's constructor can call this before stateDelegate is assigned, so the field may
        // still be null here.
        return stateDelegate.suspectNull({
            // The extra space from beforeSuperCreateDrawableState makes the array large enough for
            // the merges below.
            val drawableState = super.onCreateDrawableState(it.beforeSuperCreateDrawableState(extraSpace))
            for (state in it.afterSuperCreateDrawableState()) {
                mergeDrawableStates(drawableState, state)
            }
            drawableState
        }, {
            super.onCreateDrawableState(extraSpace)
        })
    }

    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        border.suspectNull { it.afterSuperDrawableStateChanged() }
    }
}
