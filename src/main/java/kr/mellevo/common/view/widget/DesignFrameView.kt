/*
 * Draws a border around a plain view and adds custom drawable states by handing both jobs to two
 * helpers that read the same XML attributes. Each constructor ends in loadAttributes. The drawing,
 * drawable-state and pressed hooks call the helpers before or after the superclass. The border and
 * state properties are Kotlin delegates, so reads and writes go straight to the helpers.
 */
package kr.mellevo.common.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.uri.suspectNull
import style.StateDelegate
import style.StateFlagsHolder

class DesignFrameView : View, BorderAttributes, StateFlagsHolder {

    private val borderHelper = BorderDelegate { this@DesignFrameView }

    // Each isStateBoolean property takes the next slot of the helper's boolean states.
    private var stateIndex = 0
    private val stateHelper = StateDelegate { this }

    constructor(
        context: Context
    ) : super(context) {
        loadAttributes(null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        loadAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Defaults of 0 mean no default style attribute or resource. The border helper loads before
     * the state helper.
     */
    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        borderHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    public final override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The View superclass constructor can trigger this override before this class's field
        // initializers have run, so borderHelper may still be null here.
        suspectNull(borderHelper) {
            it.afterSuperDrawableStateChanged()
        }
    }

    override var borderWidth: Float by borderHelper.borderWidth
    override var borderColor: ColorStateList? by borderHelper.borderColor
    override var cornerRadius: Float by borderHelper.cornerRadius
    override var borderMarginTop: Int by borderHelper.borderMarginTop
    override var borderMarginBottom: Int by borderHelper.borderMarginBottom
    override var borderMarginStart: Int by borderHelper.borderMarginStart
    override var borderMarginEnd: Int by borderHelper.borderMarginEnd
    override var borderMarginLeft: Int by borderHelper.borderMarginLeft
    override var borderMarginRight: Int by borderHelper.borderMarginRight

    override var isStateError: Boolean by stateHelper.isStateError
    override var isStateLoading: Boolean by stateHelper.isStateLoading
    /**
     * Properties initialize in declaration order, so isStateBoolean0 takes slot 0 and
     * isStateBoolean4 takes slot 4, leaving stateIndex at 5. Reordering these lines, or declaring
     * stateIndex after them, changes the mapping.
     */
    override var isStateBoolean0: Boolean by stateHelper.isStateBoolean[stateIndex++]
    override var isStateBoolean1: Boolean by stateHelper.isStateBoolean[stateIndex++]
    override var isStateBoolean2: Boolean by stateHelper.isStateBoolean[stateIndex++]
    override var isStateBoolean3: Boolean by stateHelper.isStateBoolean[stateIndex++]
    override var isStateBoolean4: Boolean by stateHelper.isStateBoolean[stateIndex++]

    public final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // mergeDrawableStates writes each extra list into the free tail of the array that super
        // returns, so the space asked for through the helper must cover every merged list. The
        // second lambda is a plain super call with no custom states.
        val states = suspectNull(stateHelper, {
            val states = super.onCreateDrawableState(it.beforeSuperCreateDrawableState(extraSpace))
            val stateLists = it.afterSuperCreateDrawableState()
            for (stateList in stateLists) {
                mergeDrawableStates(states, stateList)
            }
            states
        }, {
            super.onCreateDrawableState(extraSpace)
        })

        return states
    }

    public final override fun onDraw(canvas: Canvas) {
        borderHelper.beforeSuperDraw(canvas)
        super.onDraw(canvas)
        borderHelper.afterSuperDraw(canvas)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Runs after super, so the pressed flag is already updated when the helper reacts. It is
        // null-checked for the same construction-order reason as drawableStateChanged.
        suspectNull(stateHelper) {
            it.afterSuperSetPressed()
        }
    }
}
