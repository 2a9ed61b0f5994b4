/*
 * Button that draws a configurable border and carries extra drawable-state flags, both kept in two
 * helpers that the constructors fill from style attributes. Its border and state properties read
 * and write through property objects the helpers expose. Drawing runs border hooks around the
 * superclass draw, and drawable-state creation merges the helper's extra states into the
 * superclass array.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.uri.suspectNull
import androidx.appcompat.widget.AppCompatButton
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder

open class DesignButton : AppCompatButton, BorderAttributes, StateFlagsHolder {

    /**
     * The lambda hands the helper this view; field initializers run before any constructor body
     * here, so both helpers exist when their attributes are loaded.
     */
    private val borderHelper = BorderDelegate { this }

    private val stateHelper = StateDelegate { this }

    constructor(context: Context) : super(context) {
        loadAttributes(attrs = null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs = attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs = attrs, defStyle = defStyleAttr)
    }

    /**
     * AppCompatButton has no constructor taking a style resource, so defStyleRes reaches only the
     * two helpers.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) {
        borderHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyle: Int = 0) {
        borderHelper.loadFromAttributes(attrs, defStyle, 0)
        stateHelper.loadFromAttributes(attrs, defStyle, 0)
    }

    final override fun drawableStateChanged() {
        super.drawableStateChanged()

        // borderHelper is typed non-null but is unassigned while the superclass constructor runs,
        // so the call is guarded.
        borderHelper.suspectNull {
            it.afterSuperDrawableStateChanged()
        }
    }

    /**
     * Each helper property object sits in its own field, and the matching override delegates to
     * it, so reading or setting the view property goes through that object.
     */
    private val borderWidthProperty = borderHelper.borderWidth

    override var borderWidth: Float by borderWidthProperty

    private val borderColorProperty = borderHelper.borderColor

    override var borderColor: ColorStateList? by borderColorProperty

    private val cornerRadiusProperty = borderHelper.cornerRadius

    override var cornerRadius: Float by cornerRadiusProperty

    private val borderMarginTopProperty = borderHelper.borderMarginTop

    override var borderMarginTop: Int by borderMarginTopProperty

    private val borderMarginBottomProperty = borderHelper.borderMarginBottom

    override var borderMarginBottom: Int by borderMarginBottomProperty

    private val borderMarginStartProperty = borderHelper.borderMarginStart

    override var borderMarginStart: Int by borderMarginStartProperty

    private val borderMarginEndProperty = borderHelper.borderMarginEnd

    override var borderMarginEnd: Int by borderMarginEndProperty

    private val borderMarginLeftProperty = borderHelper.borderMarginLeft

    override var borderMarginLeft: Int by borderMarginLeftProperty

    private val borderMarginRightProperty = borderHelper.borderMarginRight

    override var borderMarginRight: Int by borderMarginRightProperty

    private val clipToBorderProperty = borderHelper.clipToBorder

    override var clipToBorder: Boolean by clipToBorderProperty

    private val stateErrorProperty = stateHelper.isStateError

    override var isStateError: Boolean by stateErrorProperty

    private val stateLoadingProperty = stateHelper.isStateLoading

    override var isStateLoading: Boolean by stateLoadingProperty

    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // stateHelper is unassigned while the superclass constructor runs; the second block
        // returns only the superclass states.
        return stateHelper.suspectNull({
            // The helper enlarges the extra space so the superclass array ends with enough free
            // slots for mergeDrawableStates, which would run past the array's end without them.
            val tinyExtraSpace = stateHelper.beforeSuperCreateDrawableState(extraSpace)
            val states = super.onCreateDrawableState(tinyExtraSpace)
            stateHelper.afterSuperCreateDrawableState().forEach { extraState ->
                View.mergeDrawableStates(states, extraState)
            }
            states
        }, {
            super.onCreateDrawableState(extraSpace)
        })
    }

    final override fun onDraw(canvas: Canvas) {
        val borderHelper = borderHelper
        // The first hook runs before the superclass content is drawn and the second after it, so
        // swapping them changes what ends up on top.
        borderHelper.beforeSuperDraw(canvas)
        super.onDraw(canvas)
        borderHelper.afterSuperDraw(canvas)
    }

    override fun setPressed(pressed: Boolean) {
        // The helper is told only after the superclass has updated its pressed state.
        super.setPressed(pressed)
        stateHelper.suspectNull {
            it.afterSuperSetPressed()
        }
    }

    // Each boolean state flag takes the next slot of the helper's state array.
    private var stateBooleanIndex = 0

    /**
     * Initializers run top to bottom, so this takes slot 0 and leaves the counter at 1; reordering
     * these pairs changes which flag maps to which slot.
     */
    private val stateBoolean0Property: StateDelegate.StateFlagProperty = stateHelper.isStateBoolean[stateBooleanIndex++]

    override var isStateBoolean0: Boolean by stateBoolean0Property

    private val stateBoolean1Property: StateDelegate.StateFlagProperty = stateHelper.isStateBoolean[stateBooleanIndex++]

    override var isStateBoolean1: Boolean by stateBoolean1Property

    private val stateBoolean2Property: StateDelegate.StateFlagProperty = stateHelper.isStateBoolean[stateBooleanIndex++]

    override var isStateBoolean2: Boolean by stateBoolean2Property

    private val stateBoolean3Property: StateDelegate.StateFlagProperty = stateHelper.isStateBoolean[stateBooleanIndex++]

    override var isStateBoolean3: Boolean by stateBoolean3Property

    private val stateBoolean4Property: StateDelegate.StateFlagProperty = stateHelper.isStateBoolean[stateBooleanIndex++]

    override var isStateBoolean4: Boolean by stateBoolean4Property
}
