/*
 * A ConstraintLayout that draws a configurable border through BorderDelegate and adds custom
 * drawable states through StateDelegate, both read from XML attributes in every constructor. Child
 * drawing is wrapped between the border helper's before and after hooks. Drawable state creation
 * reserves extra space for the state helper and then merges in its extra states. The alpha and
 * visibility setters publish the value the view actually holds on event relays.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.relay.EventRelay
import app.uri.suspectNull
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder

open class DesignConstraintLayout :
    ConstraintLayout,
    BorderAttributes,
    StateFlagsHolder {

    val borderHelper = BorderDelegate { this }
    override var borderWidth by borderHelper.borderWidth
    override var borderColor by borderHelper.borderColor
    override var cornerRadius by borderHelper.cornerRadius
    override var borderMarginTop by borderHelper.borderMarginTop
    override var borderMarginBottom by borderHelper.borderMarginBottom
    override var borderMarginStart by borderHelper.borderMarginStart
    override var borderMarginEnd by borderHelper.borderMarginEnd
    override var borderMarginLeft by borderHelper.borderMarginLeft
    override var borderMarginRight by borderHelper.borderMarginRight
    override var clipToBorder by borderHelper.clipToBorder

    val stateHelper = StateDelegate { this }
    /**
     * Incremented while properties initialize, so isStateBoolean0 through isStateBoolean4 bind to
     * indices 0 through 4 in declaration order; reordering those lines changes which flag each
     * property maps to.
     */
    private var stateIndex: Int = 0
    override var isStateError by stateHelper.isStateError()
    override var isStateLoading by stateHelper.isStateLoading()
    override var isStateBoolean0 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateBoolean1 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateBoolean2 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateBoolean3 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateBoolean4 by stateHelper.isStateBoolean()[stateIndex++]

    val alphaChanges: EventRelay<Float> = EventRelay.create()

    val visibilityChanges: EventRelay<Int> = EventRelay.create()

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
     * Runs after the field initializers, so both helpers exist; they share the same attrs and
     * defStyleAttr, with a default style resource of 0.
     */
    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        borderHelper.loadFromAttributes(attrs, defStyleAttr, 0)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, 0)
    }

    /**
     * Final so subclasses cannot skip the border hooks that surround the children's drawing.
     */
    final override fun dispatchDraw(canvas: Canvas): Unit = with(borderHelper) {
        beforeSuperDraw(canvas)
        super.dispatchDraw(canvas)
        afterSuperDraw(canvas)
    }

    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        borderHelper.suspectNull { it.afterSuperDrawableStateChanged() }
    }

    final override fun onCreateDrawableState(extraSpace: Int): IntArray = stateHelper.suspectNull({
        with(stateHelper) {
            // The helper enlarges extraSpace before super builds the array, so the states merged
            // below have room in it.
            var states = super.onCreateDrawableState(beforeSuperCreateDrawableState(extraSpace))
            for (more in afterSuperCreateDrawableState()) {
                states = mergeDrawableStates(states, more)
            }
            states
        }
    }, {
        // Plain ConstraintLayout states, used as the fallback block of suspectNull.
        super.onCreateDrawableState(extraSpace)
    })

    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        // Sends getAlpha() rather than the argument, so subscribers receive the value the view
        // stored.
        alphaChanges.suspectNull { it.onNext(getAlpha()) }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Called after super so the helper sees the updated pressed state.
        stateHelper.suspectNull { it.afterSuperSetPressed() }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        visibilityChanges.suspectNull { it.onNext(getVisibility()) }
    }
}
