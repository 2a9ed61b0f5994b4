/*
 * A RecyclerView that adds a configurable border, extra drawable-state flags and per-edge
 * fading-edge switches, each held by a delegate that is given this view. The interface properties
 * are forwarded to those delegates through Kotlin property delegation. Each constructor, once the
 * superclass constructor has returned, feeds the XML attributes to all three delegates. The
 * drawing, drawable-state and pressed hooks call into the delegates around the superclass call.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.uri.suspectNull
import style.BorderAttributes
import style.BorderDelegate
import style.FadingEdgeDelegate
import style.FadingEdgeHolder
import style.StateDelegate
import style.StateFlagsHolder

open class DesignRecyclerView :
    RecyclerView,
    BorderAttributes,
    StateFlagsHolder,
    FadingEdgeHolder {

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

    /**
     * Counter consumed while the properties below initialize, so the declaration order sets each
     * flag's slot: isStateBoolean0 takes index 0 and isStateBoolean4 takes index 4, leaving the
     * counter at 5. Reordering these lines swaps which flag maps to which slot.
     */
    private var stateIndex = 0
    private val stateDelegate = StateDelegate { this }
    override var isStateError by stateDelegate.isStateError()
    override var isStateLoading by stateDelegate.isStateLoading()
    override var isStateBoolean0 by stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean1 by stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean2 by stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean3 by stateDelegate.isStateBoolean[stateIndex++]
    override var isStateBoolean4 by stateDelegate.isStateBoolean[stateIndex++]

    /**
     * Kotlin assigns fields only after the superclass constructor returns, and View can call this
     * method during that constructor, so stateDelegate may still be unassigned here. The second
     * lambda builds the state from super alone.
     */
    final override fun onCreateDrawableState(extraSpace: Int): IntArray =
        suspectNull(stateDelegate, {
            // The delegate may enlarge extraSpace first, so that the returned array has room for
            // the extra states merged into it afterwards.
            super
                .onCreateDrawableState(stateDelegate.beforeSuperCreateDrawableState(extraSpace))
                .also { states ->
                    for (extraStates in stateDelegate.afterSuperCreateDrawableState()) {
                        View.mergeDrawableStates(states, extraStates)
                    }
                }
        }, {
            super.onCreateDrawableState(extraSpace)
        })

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        suspectNull(stateDelegate) { it.afterSuperSetPressed() }
    }

    private val fadingEdgeDelegate = FadingEdgeDelegate { this }
    override var isTopFadingEdgeEnabled by fadingEdgeDelegate.isTopFadingEdgeEnabled()
    override var isBottomFadingEdgeEnabled by fadingEdgeDelegate.isBottomFadingEdgeEnabled()
    override var isLeftFadingEdgeEnabled by fadingEdgeDelegate.isLeftFadingEdgeEnabled()
    override var isRightFadingEdgeEnabled by fadingEdgeDelegate.isRightFadingEdgeEnabled()
    /**
     * Returning 0 for a disabled edge means no fade is drawn there, even when fading edges are
     * switched on for the view.
     */
    override fun getTopFadingEdgeStrength(): Float = if (isTopFadingEdgeEnabled) super.getTopFadingEdgeStrength() else 0f
    override fun getBottomFadingEdgeStrength(): Float = if (isBottomFadingEdgeEnabled) super.getBottomFadingEdgeStrength() else 0f
    override fun getLeftFadingEdgeStrength(): Float = if (isLeftFadingEdgeEnabled) super.getLeftFadingEdgeStrength() else 0f
    override fun getRightFadingEdgeStrength(): Float = if (isRightFadingEdgeEnabled) super.getRightFadingEdgeStrength() else 0f

    /**
     * The border delegate's calls wrap the drawing of the child items, so the border code runs
     * both before and after the children are drawn.
     */
    final override fun dispatchDraw(canvas: Canvas) {
        borderDelegate.beforeSuperDraw(canvas)
        super.dispatchDraw(canvas)
        borderDelegate.afterSuperDraw(canvas)
    }

    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Like stateDelegate, borderDelegate can still be unassigned if this runs during
        // superclass construction.
        suspectNull(borderDelegate) { it.afterSuperDrawableStateChanged() }
    }

    /**
     * Both helpers return null if no layout manager is set or if it is not a LinearLayoutManager.
     * A GridLayoutManager counts, because it extends LinearLayoutManager.
     */
    fun findFirstVisibleItemPosition(): Int? = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
    fun findLastCompletelyVisibleItemPosition(): Int? = (layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()

    constructor(context: Context) : super(context) {
        loadAttributes(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr, 0)
    }

    /**
     * defStyleRes goes only to the delegates. The superclass receives just attrs and defStyleAttr.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * This runs after super, so the delegate fields are set by the time it is called.
     */
    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        borderDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        fadingEdgeDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }
}
