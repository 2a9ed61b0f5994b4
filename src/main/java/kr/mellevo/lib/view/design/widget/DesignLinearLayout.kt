/*
 * A LinearLayout that draws a border around its children and adds extra drawable states, handing
 * both jobs to a BorderDelegate and a StateDelegate that each get a lambda returning this view.
 * Every constructor passes its attributes to loadAttributes once the superclass constructor has
 * finished. The draw, pressed and drawable-state callbacks then call into the delegates before or
 * after the LinearLayout code runs, and the public border and state properties are delegated
 * properties stored in those helpers.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import app.uri.suspectNull
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder

/**
 * DesignLinearLayout provides [BorderAttributes] and [StateFlagsHolder] for views that want a border and extra drawable states.
 */
open class DesignLinearLayout : LinearLayout, BorderAttributes, StateFlagsHolder {

    constructor(context: Context) : super(context) {
        loadAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        loadAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Final so subclasses cannot drop the border hooks: beforeSuperDraw runs before any child is
     * drawn, and afterSuperDraw runs after all of them.
     */
    final override fun dispatchDraw(canvas: Canvas) {
        borderHelper.beforeSuperDraw(canvas)
        super.dispatchDraw(canvas)
        borderHelper.afterSuperDraw(canvas)
    }

    // region: State Attributes

    private var stateIndex = 0

    private val stateHelper = StateDelegate { this }

    override var isStateError by stateHelper.isStateError
    override var isStateLoading by stateHelper.isStateLoading

    /**
     * Property initializers run in declaration order, so stateIndex++ gives slots 0 through 4 to
     * isStateBoolean0 through isStateBoolean4; moving or inserting a line here changes which slot
     * each property uses.
     */
    override var isStateBoolean0 by stateHelper.isStateBoolean[stateIndex++]
    override var isStateBoolean1 by stateHelper.isStateBoolean[stateIndex++]
    override var isStateBoolean2 by stateHelper.isStateBoolean[stateIndex++]
    override var isStateBoolean3 by stateHelper.isStateBoolean[stateIndex++]
    override var isStateBoolean4 by stateHelper.isStateBoolean[stateIndex++]

    // The helpers may still be null while the super constructor runs, hence suspectNull.
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return suspectNull(stateHelper, {
            // Super gets the extraSpace returned by beforeSuperCreateDrawableState, so the array
            // it builds has room left over. mergeDrawableStates then copies each extra state array
            // into those free slots, and that same array is returned.
            val state = super.onCreateDrawableState(stateHelper.beforeSuperCreateDrawableState(extraSpace))
            stateHelper.afterSuperCreateDrawableState().apply {
                forEach { additionalState -> mergeDrawableStates(state, additionalState) }
            }
            state
        }, {
            // Used when the helper is not ready yet, so the view reports only the plain
            // LinearLayout states.
            super.onCreateDrawableState(extraSpace)
        })
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // This runs after super, so the helper sees the pressed state that has just been set.
        suspectNull(stateHelper) {
            it.afterSuperSetPressed()
        }
    }

    // endregion

    // region: Border Attributes

    private val borderHelper = BorderDelegate { this }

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

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // This runs after super has applied the new drawable state, so the border helper reacts to
        // the updated state.
        suspectNull(borderHelper) {
            it.afterSuperDrawableStateChanged()
        }
    }

    // endregion

    // region: Inflate Attributes

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        // Defaults of 0 mean no default style attribute or style resource, which is what the one-
        // and two-argument constructors use.
        borderHelper.apply {
            loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        }
        stateHelper.apply {
            loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        }
    }

    // endregion
}
