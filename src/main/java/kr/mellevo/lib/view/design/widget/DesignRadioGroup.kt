/*
 * Adds a configurable border and extra boolean view states to a RadioGroup by handing each
 * property to a border delegate or a state delegate. Both delegates are built in field
 * initializers and reach the group through small view-returning functions. The constructors then
 * let each delegate read the XML attributes. Drawing routes through the border delegate around the
 * children, while state changes, press changes and drawable-state creation are forwarded to the
 * delegates through suspectNull.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder
import app.uri.suspectNull

open class DesignRadioGroup : RadioGroup, BorderAttributes, StateFlagsHolder {

    /**
     * Field initializers run before any constructor body, so this delegate already exists when
     * loadAttributes reads attributes into it.
     */
    val borderHelper = BorderDelegate(GroupViewGetter(this))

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

    private val stateHelper = StateDelegate(GroupViewSupplier(this))

    // Next slot to take from the state helper's boolean state flags.
    private var stateIndex = 0

    override var isStateError: Boolean
        get() = stateHelper.isStateError.getValue(this, ::isStateError)
        set(value) = stateHelper.isStateError.setValue(this, ::isStateError, value)

    override var isStateLoading: Boolean
        get() = stateHelper.isStateLoading.getValue(this, ::isStateLoading)
        set(value) = stateHelper.isStateLoading.setValue(this, ::isStateLoading, value)

    /**
     * Initializers run in declaration order, so stateIndex goes from 0 to 4 across these five
     * properties and each one takes its own slot; reordering them or inserting another shifts
     * every later slot.
     */
    override var isStateBoolean0: Boolean by stateHelper.isStateBoolean()[stateIndex++]

    override var isStateBoolean1: Boolean by stateHelper.isStateBoolean()[stateIndex++]

    override var isStateBoolean2: Boolean by stateHelper.isStateBoolean()[stateIndex++]

    override var isStateBoolean3: Boolean by stateHelper.isStateBoolean()[stateIndex++]

    override var isStateBoolean4: Boolean by stateHelper.isStateBoolean()[stateIndex++]

    constructor(context: Context) : super(context) {
        // The code-only constructor passes null, so the delegates get no XML attributes to read.
        loadAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs)
    }

    /**
     * Both delegates read the same attribute set, with 0 passed for both trailing arguments.
     */
    private fun loadAttributes(attrs: AttributeSet?) {
        borderHelper.loadFromAttributes(attrs, 0, 0)
        stateHelper.loadFromAttributes(attrs, 0, 0)
    }

    /**
     * Final, so subclasses can't change the wrap: the border delegate acts on the canvas before
     * and after the children are drawn.
     */
    final override fun dispatchDraw(canvas: Canvas) {
        borderHelper.beforeSuperDraw(canvas)
        super.dispatchDraw(canvas)
        borderHelper.afterSuperDraw(canvas)
    }

    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        suspectNull(borderHelper, DrawableStateChangedCallback)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        suspectNull(stateHelper, SetPressedCallback)
    }

    /**
     * The base array is created with the extra space returned by beforeSuperCreateDrawableState,
     * so that space must leave room for every state array that mergeDrawableStates then writes in
     * from afterSuperCreateDrawableState; the last lambda calls only the plain super version.
     */
    final override fun onCreateDrawableState(extraSpace: Int): IntArray = suspectNull(
        stateHelper,
        { helper ->
            val drawableStates = super.onCreateDrawableState(
                stateHelper.beforeSuperCreateDrawableState(extraSpace),
            )
            stateHelper.afterSuperCreateDrawableState().forEach { state ->
                mergeDrawableStates(drawableStates, state)
            }
            drawableStates
        },
        { super.onCreateDrawableState(extraSpace) },
    )

    /**
     * Stateless singleton callbacks, so no new function object is built on each state change or
     * press.
     */
    private object DrawableStateChangedCallback : (BorderDelegate) -> Unit {

        override fun invoke(helper: BorderDelegate) = helper.afterSuperDrawableStateChanged()
    }

    private object SetPressedCallback : (StateDelegate) -> Unit {

        override fun invoke(helper: StateDelegate) {
            helper.afterSuperSetPressed()
        }
    }

    /**
     * Both wrapper classes return the group they were given, so each delegate can fetch the view
     * when it needs it.
     */
    private class GroupViewGetter(private val group: RadioGroup) : () -> View {

        override fun invoke(): View = group
    }

    private class GroupViewSupplier(private val group: RadioGroup) : () -> View {

        override fun invoke(): View = group
    }
}
