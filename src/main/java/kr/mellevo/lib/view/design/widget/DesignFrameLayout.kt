/*
 * A FrameLayout that hands border drawing and extra drawable states to two delegates. Each
 * constructor first passes the XML attributes to both delegates. Afterwards, dispatchDraw draws
 * the children between border hooks, and the state hooks extend the drawable state array and react
 * to pressed changes. The border and state properties hold no storage here; they read and write
 * through the delegates.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder
import app.uri.suspectNull

open class DesignFrameLayout : FrameLayout, BorderAttributes, StateFlagsHolder {
    /**
     * This is the next free slot in stateDelegate.isStateBoolean. Each stateBooleanN field below
     * takes the current value and then increments it, so field 0 gets slot 0 and, after the fifth
     * field, the counter holds 5.
     */
    private var stateIndex = 0

    constructor(context: Context) : super(context) {
        loadAttributes(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        loadAttributes(this, attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes) {
        // Unlike the other constructors, this one passes defStyleRes through instead of 0.
        borderDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Children are drawn between the delegate's two hooks, so the delegate can prepare the canvas
     * before them and paint over them afterwards.
     */
    public override fun dispatchDraw(canvas: Canvas) =
        borderDelegate.run {
            beforeSuperDraw(canvas)
            super.dispatchDraw(canvas)
            afterSuperDraw(canvas)
        }

    public override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Property initializers run only after the superclass constructor returns, so if this is
        // called during that constructor, borderDelegate is not yet assigned; the delegate is
        // reached here only through suspectNull.
        borderDelegate.suspectNull { it.afterSuperDrawableStateChanged() }
    }

    public override fun onCreateDrawableState(extraSpace: Int): IntArray =
        stateDelegate.suspectNull({
            // The extra space returned by the delegate sizes the array. mergeDrawableStates copies
            // each set into the array's free trailing slots, so that count must cover every set
            // merged below.
            val drawableState = super.onCreateDrawableState(stateDelegate.beforeSuperCreateDrawableState(extraSpace))
            // Merge each additional state set into the base state array
            for (extraState in stateDelegate.afterSuperCreateDrawableState()) {
                View.mergeDrawableStates(drawableState, extraState)
            }
            drawableState
        }, {
            super.onCreateDrawableState(extraSpace)
        })

    override fun setPressed(newPressed: Boolean) {
        super.setPressed(newPressed)
        stateDelegate.suspectNull { it.afterSuperSetPressed() }
    }

    // Border attributes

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

    // State attributes

    private val stateDelegate = StateDelegate { this }

    override var isStateError by stateDelegate.isStateError

    override var isStateLoading by stateDelegate.isStateLoading

    private val stateBoolean0Delegate = stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean0 by stateBoolean0Delegate

    private val stateBoolean1Delegate = stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean1 by stateBoolean1Delegate

    private val stateBoolean2Delegate = stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean2 by stateBoolean2Delegate

    private val stateBoolean3Delegate = stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean3 by stateBoolean3Delegate

    private val stateBoolean4Delegate = stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean4 by stateBoolean4Delegate

    private companion object {
        private fun loadAttributes(
            designFrameLayout: DesignFrameLayout,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
        ) {
            // The first three constructors share this helper, and it passes 0 for defStyleRes.
            designFrameLayout.borderDelegate.loadFromAttributes(attrs, defStyleAttr, 0)
            designFrameLayout.stateDelegate.loadFromAttributes(attrs, defStyleAttr, 0)
        }
    }
}
