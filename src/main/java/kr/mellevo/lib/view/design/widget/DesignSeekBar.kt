/*
 * Extends the AppCompat seek bar with a configurable border and extra drawable states, each
 * managed by a delegate built with a lambda that returns this view. Every constructor loads
 * attributes into both delegates, and the properties required by BorderAttributes and
 * StateFlagsHolder are delegated to properties held by those delegates. Drawing, drawable-state
 * creation, drawable-state changes and pressing call into the delegates around the matching super
 * call.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import app.uri.suspectNull
import androidx.appcompat.widget.AppCompatSeekBar
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder

open class DesignSeekBar :
    AppCompatSeekBar,
    BorderAttributes,
    StateFlagsHolder {

    /**
     * Property initializers run after the super call and before this body, so both delegates exist
     * when attributes are loaded here.
     */
    constructor(context: Context) : super(context) {
        loadAttributes(null)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }
    /**
     * Unlike the other constructors, this one forwards defStyleRes to both delegates instead of
     * passing 0.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) {
        borderDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    private val borderDelegate = BorderDelegate { this }
    override var borderWidth by borderDelegate.borderWidth
    override var borderColor by borderDelegate.borderColor
    override var cornerRadius by borderDelegate.cornerRadius
    override var borderMarginTop by borderDelegate.borderMarginTop
    override var borderMarginBottom by borderDelegate.borderMarginBottom
    override var borderMarginStart by borderDelegate.borderMarginStart
    override var borderMarginEnd by borderDelegate.borderMarginEnd
    override var borderMarginLeft by borderDelegate.borderMarginLeft
    override var borderMarginRight by borderDelegate.borderMarginRight
    override var clipToBorder by borderDelegate.clipToBorder

    private val stateDelegate = StateDelegate { this }
    override var isStateError by stateDelegate.isStateError
    override var isStateLoading by stateDelegate.isStateLoading
    /**
     * Delegate expressions are evaluated in declaration order during initialization, so the five
     * flags bind to indices 0, 1, 2, 3 and 4; the last one does not increment, leaving the counter
     * at 4, and reordering these lines changes the mapping.
     */
    private var stateFlagIndex = 0
    override var isStateBoolean0 by stateDelegate.isStateBoolean[stateFlagIndex++]
    override var isStateBoolean1 by stateDelegate.isStateBoolean[stateFlagIndex++]
    override var isStateBoolean2 by stateDelegate.isStateBoolean[stateFlagIndex++]
    override var isStateBoolean3 by stateDelegate.isStateBoolean[stateFlagIndex++]
    override var isStateBoolean4 by stateDelegate.isStateBoolean[stateFlagIndex]

    private fun loadAttributes(set: AttributeSet?, defStyleAttr: Int = 0) {
        borderDelegate.loadFromAttributes(set, defStyleAttr, 0)
        stateDelegate.loadFromAttributes(set, defStyleAttr, 0)
    }

    // The delegates are not yet assigned while the super constructor runs, hence suspectNull.
    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        borderDelegate.suspectNull { it.afterSuperDrawableStateChanged() }
    }

    final override fun onCreateDrawableState(extraSpace: Int): IntArray = stateDelegate.suspectNull(
        {
            // The value returned by beforeSuperCreateDrawableState becomes extraSpace, reserving
            // slots in the array for the states merged below.
            val states = super.onCreateDrawableState(stateDelegate.beforeSuperCreateDrawableState(extraSpace))
            val extraStates = stateDelegate.afterSuperCreateDrawableState()
            for (extraState in extraStates) {
                // mergeDrawableStates copies each extra state set into the reserved slots at the
                // end of states.
                mergeDrawableStates(states, extraState)
            }
            states
        },
        { super.onCreateDrawableState(extraSpace) }
    )

    final override fun onDraw(canvas: Canvas) {
        // Border drawing wraps super.onDraw, so the delegate can act both before and after the
        // seek bar is painted.
        borderDelegate.beforeSuperDraw(canvas)
        super.onDraw(canvas)
        borderDelegate.afterSuperDraw(canvas)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Runs after super.setPressed, once the pressed state has been updated.
        stateDelegate.suspectNull { it.afterSuperSetPressed() }
    }
}
