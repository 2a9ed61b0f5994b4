/*
 * A ScrollView that adds a configurable border, extra boolean drawable states and per-edge
 * switches for its fading edges. It forwards these features to three helpers that share this view.
 * Each constructor first reads XML attributes into the border, state and fading-edge helpers, in
 * that order. The border properties and the state flags are Kotlin delegated properties backed by
 * objects taken from those helpers. Drawing, drawable-state creation and fading-edge strength are
 * overridden so that each one consults the matching helper.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ScrollView

import app.uri.suspectNull

import style.BorderAttributes
import style.BorderDelegate
import style.FadingEdgeDelegate
import style.FadingEdgeHolder
import style.StateDelegate
import style.StateFlagsHolder

open class DesignScrollView : ScrollView, BorderAttributes, StateFlagsHolder, FadingEdgeHolder {

    /**
     * The helper gets a function that returns this view, not the view itself.
     */
    private val borderHelper = BorderDelegate { this }

    private val stateHelper = StateDelegate { this }

    /**
     * These delegate objects are read once into fields, so the border properties below are backed
     * by these same instances.
     */
    private val borderWidthDelegate = borderHelper.borderWidth

    private val borderColorDelegate = borderHelper.borderColor

    private val cornerRadiusDelegate = borderHelper.cornerRadius

    private val borderMarginTopDelegate = borderHelper.borderMarginTop

    private val borderMarginBottomDelegate = borderHelper.borderMarginBottom

    private val borderMarginStartDelegate = borderHelper.borderMarginStart

    private val borderMarginEndDelegate = borderHelper.borderMarginEnd

    private val borderMarginLeftDelegate = borderHelper.borderMarginLeft

    private val borderMarginRightDelegate = borderHelper.borderMarginRight

    private val clipToBorderDelegate = borderHelper.clipToBorder

    /**
     * Each initializer below runs top to bottom and takes the next index, so stateBoolean0Delegate
     * gets slot 0 and stateBoolean4Delegate gets slot 4, leaving stateIndex at 5. Reordering these
     * lines changes which flag maps to which slot.
     */
    private var stateIndex = 0

    private val stateBoolean0Delegate = stateHelper.isStateBoolean[stateIndex++]

    private val stateBoolean1Delegate = stateHelper.isStateBoolean[stateIndex++]

    private val stateBoolean2Delegate = stateHelper.isStateBoolean[stateIndex++]

    private val stateBoolean3Delegate = stateHelper.isStateBoolean[stateIndex++]

    private val stateBoolean4Delegate = stateHelper.isStateBoolean[stateIndex++]

    /**
     * Like every field here, it is set before any secondary constructor body runs, so
     * loadAttributes can use it.
     */
    private val fadingEdgeHelper = FadingEdgeDelegate { this }

    /**
     * With no AttributeSet, the helpers load with null attributes and zero style values.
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
     * It calls the helpers directly rather than loadAttributes, but in the same order and with the
     * same arguments.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        borderHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        fadingEdgeHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        borderHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        stateHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        fadingEdgeHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    // -- Start --------------------------------------------------------- BorderAttributes

    override var borderWidth by borderWidthDelegate

    override var borderColor: ColorStateList? by borderColorDelegate

    override var cornerRadius by cornerRadiusDelegate

    override var borderMarginTop by borderMarginTopDelegate

    override var borderMarginBottom by borderMarginBottomDelegate

    override var borderMarginStart by borderMarginStartDelegate

    override var borderMarginEnd by borderMarginEndDelegate

    override var borderMarginLeft by borderMarginLeftDelegate

    override var borderMarginRight by borderMarginRightDelegate

    override var clipToBorder by clipToBorderDelegate

    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The helper is only used once it is no longer null.
        borderHelper.suspectNull { it.afterSuperDrawableStateChanged() }
    }

    /**
     * The border helper wraps super.dispatchDraw, preparing the canvas before the children are
     * drawn and drawing the border after them. Swapping these calls changes what gets clipped and
     * what is painted on top.
     */
    final override fun dispatchDraw(canvas: Canvas) {
        borderHelper.beforeSuperDraw(canvas)
        super.dispatchDraw(canvas)
        borderHelper.afterSuperDraw(canvas)
    }
    // -- End ----------------------------------------------------------- BorderAttributes

    // -- Start --------------------------------------------------------- StateFlagsHolder

    override var isStateBoolean0 by stateBoolean0Delegate

    override var isStateBoolean1 by stateBoolean1Delegate

    override var isStateBoolean2 by stateBoolean2Delegate

    override var isStateBoolean3 by stateBoolean3Delegate

    override var isStateBoolean4 by stateBoolean4Delegate

    /**
     * Unlike the numbered flags, these delegate straight to the helper's property without a cached
     * field.
     */
    override var isStateError by stateHelper.isStateError

    override var isStateLoading by stateHelper.isStateLoading

    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Falls back to the plain super state while the helper is still null.
        return stateHelper.suspectNull(
            {
                // The helper may enlarge extraSpace first, so the array from super has free slots.
                // mergeDrawableStates copies each extra state array into those slots after the
                // existing entries.
                val drawableState = super.onCreateDrawableState(stateHelper.beforeSuperCreateDrawableState(extraSpace))
                stateHelper.afterSuperCreateDrawableState().forEach { states ->
                    mergeDrawableStates(drawableState, states)
                }
                drawableState
            },
            {
                super.onCreateDrawableState(extraSpace)
            }
        )
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Super constructors can call overridable methods like this one before this class's fields
        // are assigned, so the helper may still be null here.
        stateHelper.suspectNull { it.afterSuperSetPressed() }
    }
    // -- End ----------------------------------------------------------- StateFlagsHolder

    override fun getTopFadingEdgeStrength(): Float {
        // A disabled edge reports 0, which turns off its fade whatever the scroll position. An
        // enabled edge keeps ScrollView's own strength.
        return if (isTopFadingEdgeEnabled) super.getTopFadingEdgeStrength() else 0f
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return if (isBottomFadingEdgeEnabled) super.getBottomFadingEdgeStrength() else 0f
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return if (isLeftFadingEdgeEnabled) super.getLeftFadingEdgeStrength() else 0f
    }

    override fun getRightFadingEdgeStrength(): Float {
        return if (isRightFadingEdgeEnabled) super.getRightFadingEdgeStrength() else 0f
    }

    /**
     * These are read-only here, so an edge's enabled state comes only from the fading-edge helper.
     */
    override val isTopFadingEdgeEnabled by fadingEdgeHelper.isTopFadingEdgeEnabled

    override val isBottomFadingEdgeEnabled by fadingEdgeHelper.isBottomFadingEdgeEnabled

    override val isLeftFadingEdgeEnabled by fadingEdgeHelper.isLeftFadingEdgeEnabled

    override val isRightFadingEdgeEnabled by fadingEdgeHelper.isRightFadingEdgeEnabled
}
