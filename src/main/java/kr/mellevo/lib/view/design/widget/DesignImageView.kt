/*
 * An image view that adds a configurable border and extra drawable states through two delegates,
 * each handed a lambda returning this view. Every constructor feeds the XML attributes to both
 * delegates once the super constructor has returned. Drawing, drawable-state creation, state
 * changes and pressing are routed through delegate hooks placed before or after the matching super
 * call. The border and state properties read and write values held by the delegates.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.uri.suspectNull
import androidx.appcompat.widget.AppCompatImageView
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder

open class DesignImageView : AppCompatImageView, StateFlagsHolder, BorderAttributes {
    /**
     * Property initializers run after the super constructor and before this body, so both
     * delegates exist by the time attributes are loaded.
     */
    constructor(context: Context) : super(context) {
        loadAttributes()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }

    /**
     * defStyleRes goes only to the delegates, while the super call receives three arguments.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) {
        borderDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * The one-argument constructor reaches this with null attributes and style 0.
     */
    private fun loadAttributes(attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        borderDelegate.loadFromAttributes(attrs, defStyleAttr, 0)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, 0)
    }

    // Border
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

    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The delegate is not yet set while the super constructor runs
        suspectNull(borderDelegate) { it.afterSuperDrawableStateChanged() }
    }

    /**
     * The delegate gets a hook before and after the image is drawn, so both run on the same
     * canvas.
     */
    final override fun onDraw(canvas: Canvas) {
        borderDelegate.beforeSuperDraw(canvas)
        super.onDraw(canvas)
        borderDelegate.afterSuperDraw(canvas)
    }

    // State
    private val stateHelper = StateDelegate { this }
    /**
     * The counter advances once per initializer in declaration order, so isStateBoolean0 gets
     * index 0 and isStateBoolean4 gets index 4; reordering these lines changes the mapping.
     */
    private var stateIndex = 0
    override var isStateError by stateHelper.isStateError()
    override var isStateLoading by stateHelper.isStateLoading()
    override var isStateBoolean0 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateBoolean1 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateBoolean2 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateBoolean3 by stateHelper.isStateBoolean()[stateIndex++]
    override var isStateBoolean4 by stateHelper.isStateBoolean()[stateIndex++]

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return suspectNull(
            stateHelper, {
                // The space requested from super comes from the helper, so the added states fit
                // when they are merged into the returned array.
                val drawableState = super.onCreateDrawableState(stateHelper.beforeSuperCreateDrawableState(extraSpace))
                for (extraState in stateHelper.afterSuperCreateDrawableState()) {
                    mergeDrawableStates(drawableState, extraState)
                }
                drawableState
            }, {
                // Used when stateHelper is not yet set, which leaves the state unchanged.
                super.onCreateDrawableState(extraSpace)
            }
        )
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        suspectNull(stateHelper) { it.afterSuperSetPressed() }
    }
}
