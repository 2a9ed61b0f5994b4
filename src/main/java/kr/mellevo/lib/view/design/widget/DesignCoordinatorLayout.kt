/*
 * Builds a coordinator layout that also draws a configurable border and exposes extra boolean view
 * states, handing both jobs to two helper objects that each get a reference back to this view.
 * Every constructor loads styled attributes into both helpers. The border helper then wraps child
 * drawing and reacts to drawable state changes. The state helper widens the drawable state array
 * and is told when the pressed state changes. Each public border and state property is a delegated
 * property backed by one of the helpers' property objects.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.uri.suspectNull
import style.BorderAttributes
import style.BorderDelegate
import style.BorderDelegate.BorderColorProperty
import style.BorderDelegate.BorderMarginProperty
import style.BorderDelegate.BorderWidthProperty
import style.BorderDelegate.ClipToBorderProperty
import style.BorderDelegate.CornerRadiusProperty
import style.StateDelegate
import style.StateDelegate.StateFlagProperty
import style.StateFlagsHolder

/**
 * Because dispatchDraw, drawableStateChanged and onCreateDrawableState are final, subclasses
 * cannot skip the helper calls made inside them.
 */
open class DesignCoordinatorLayout : CoordinatorLayout, BorderAttributes, StateFlagsHolder {
    /**
     * Passes null attributes so both helpers are still loaded when the view is created from code.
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

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr) {
        // Only this constructor forwards defStyleRes to the helpers; the superclass receives just
        // context, attrs and defStyleAttr.
        borderHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Kotlin runs this initializer after the superclass constructor but before any constructor
     * body here, so the helper exists by the time loadAttributes is called.
     */
    private val borderHelper: BorderDelegate = BorderDelegate { this }
    /**
     * Each border property object is read from the helper once and kept, so the delegated
     * overrides below go through the same instance on every access.
     */
    private val borderWidthProperty: BorderWidthProperty = borderHelper.borderWidth
    private val borderColorProperty: BorderColorProperty = borderHelper.borderColor
    private val cornerRadiusProperty: CornerRadiusProperty = borderHelper.cornerRadius
    private val borderMarginTopProperty: BorderMarginProperty = borderHelper.borderMarginTop
    private val borderMarginBottomProperty: BorderMarginProperty = borderHelper.borderMarginBottom
    private val borderMarginStartProperty: BorderMarginProperty = borderHelper.borderMarginStart
    private val borderMarginEndProperty: BorderMarginProperty = borderHelper.borderMarginEnd
    private val borderMarginLeftProperty: BorderMarginProperty = borderHelper.borderMarginLeft
    private val borderMarginRightProperty: BorderMarginProperty = borderHelper.borderMarginRight
    private val clipToBorderProperty: ClipToBorderProperty = borderHelper.clipToBorder

    override var borderWidth: Float by borderWidthProperty
    override var borderColor: ColorStateList? by borderColorProperty
    override var cornerRadius: Float by cornerRadiusProperty
    override var borderMarginTop: Int by borderMarginTopProperty
    override var borderMarginBottom: Int by borderMarginBottomProperty
    override var borderMarginStart: Int by borderMarginStartProperty
    override var borderMarginEnd: Int by borderMarginEndProperty
    override var borderMarginLeft: Int by borderMarginLeftProperty
    override var borderMarginRight: Int by borderMarginRightProperty
    override var clipToBorder: Boolean by clipToBorderProperty

    private val stateHelper: StateDelegate = StateDelegate { this }

    // Next free slot in the state helper's boolean state properties
    private var stateIndex = 0
    /**
     * Slots are taken in declaration order: this one gets index 0, and after the fifth declaration
     * stateIndex is 5, so reordering these lines changes which slot backs each public flag.
     */
    private val stateBoolean0Property: StateFlagProperty =
        stateHelper.isStateBoolean[stateIndex++]
    private val stateBoolean1Property: StateFlagProperty =
        stateHelper.isStateBoolean[stateIndex++]
    private val stateBoolean2Property: StateFlagProperty =
        stateHelper.isStateBoolean[stateIndex++]
    private val stateBoolean3Property: StateFlagProperty =
        stateHelper.isStateBoolean[stateIndex++]
    private val stateBoolean4Property: StateFlagProperty =
        stateHelper.isStateBoolean[stateIndex++]

    override var isStateBoolean0: Boolean by stateBoolean0Property
    override var isStateBoolean1: Boolean by stateBoolean1Property
    override var isStateBoolean2: Boolean by stateBoolean2Property
    override var isStateBoolean3: Boolean by stateBoolean3Property
    override var isStateBoolean4: Boolean by stateBoolean4Property
    /**
     * Loading and error flags delegate directly to the helper's named properties instead of
     * numbered slots.
     */
    override var isStateLoading: Boolean by stateHelper.isStateLoading
    override var isStateError: Boolean by stateHelper.isStateError

    private fun loadAttributes(attrs: AttributeSet?, defStyle: Int = 0, defStyleRes: Int = 0) {
        borderHelper.loadFromAttributes(attrs, defStyle, defStyleRes)
        stateHelper.loadFromAttributes(attrs, defStyle, defStyleRes)
    }

    final override fun dispatchDraw(canvas: Canvas) {
        // The helper's before and after calls bracket the children's drawing, so this order must
        // stay before, super, after.
        borderHelper.beforeSuperDraw(canvas)
        super.dispatchDraw(canvas)
        borderHelper.afterSuperDraw(canvas)
    }

    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The superclass constructor can trigger this before borderHelper's initializer has run,
        // so the helper is passed through suspectNull instead of being called directly.
        suspectNull(borderHelper) { it.afterSuperDrawableStateChanged() }
    }

    // Adds the state helper's extra drawable states on top of the default ones
    final override fun onCreateDrawableState(extraSpace: Int): IntArray =
        suspectNull(stateHelper, {
            // The helper first returns the extra space to request, so the array built by super has
            // room for the states merged in below.
            stateHelper.beforeSuperCreateDrawableState(extraSpace).let { space ->
                super@DesignCoordinatorLayout.onCreateDrawableState(space)
            }.also { intArray ->
                stateHelper.afterSuperCreateDrawableState().forEach {
                    // mergeDrawableStates writes each extra state set into the spare room reserved
                    // above.
                    mergeDrawableStates(intArray, it)
                }
            }
        }, {
            // This branch asks the superclass with the original extraSpace and merges no extra
            // states.
            super.onCreateDrawableState(extraSpace)
        })

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // The state helper is notified only after the superclass has updated the pressed flag,
        // using the same suspectNull guard as the drawable-state hooks.
        suspectNull(stateHelper) { it.afterSuperSetPressed() }
    }
}
