/*
 * Adds border drawing, custom drawable states and per-side fading-edge switches to a
 * HorizontalScrollView, handing each concern to a delegate that reaches the view through a lambda
 * returning this. The public properties forward to those delegates through Kotlin property
 * delegation. Every constructor calls loadAttributes so each delegate reads its XML attributes.
 * The overridden framework hooks then call into the delegates before or after the superclass does
 * its own work.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import style.BorderAttributes
import style.BorderDelegate
import style.FadingEdgeDelegate
import style.FadingEdgeHolder
import style.StateDelegate
import style.StateFlagsHolder
import app.uri.suspectNull

open class DesignHorizontalScrollView : HorizontalScrollView,
  BorderAttributes,
  StateFlagsHolder,
  FadingEdgeHolder {

  /**
   * Kotlin runs field initializers only after the superclass constructor returns, so any override
   * that the superclass constructor calls would see this field, stateHelper and fadingEdgeHelper
   * as null.
   */
  @Suppress("LeakingThis")
  private val borderHelper: BorderDelegate = BorderDelegate { this }

  @delegate:Suppress("unused")
  override var borderWidth: Float by borderHelper.borderWidth

  @delegate:Suppress("unused")
  override var borderColor: ColorStateList? by borderHelper.borderColor

  @delegate:Suppress("unused")
  override var cornerRadius: Float by borderHelper.cornerRadius

  @delegate:Suppress("unused")
  override var borderMarginTop: Int by borderHelper.borderMarginTop

  @delegate:Suppress("unused")
  override var borderMarginBottom: Int by borderHelper.borderMarginBottom

  @delegate:Suppress("unused")
  override var borderMarginStart: Int by borderHelper.borderMarginStart

  @delegate:Suppress("unused")
  override var borderMarginEnd: Int by borderHelper.borderMarginEnd

  @delegate:Suppress("unused")
  override var borderMarginLeft: Int by borderHelper.borderMarginLeft

  @delegate:Suppress("unused")
  override var borderMarginRight: Int by borderHelper.borderMarginRight

  @delegate:Suppress("unused")
  override var clipToBorder: Boolean by borderHelper.clipToBorder

  @Suppress("LeakingThis")
  private val stateHelper: StateDelegate = StateDelegate { this }
  /**
   * Must be declared before the isStateBoolean properties, because initializers run top to bottom.
   * The post-increment gives isStateBoolean0 index 0, isStateBoolean1 index 1, up to
   * isStateBoolean4 with index 4, leaving stateIndex at 5. Reordering those declarations changes
   * which slot each property maps to.
   */
  private var stateIndex = 0

  @delegate:Suppress("unused")
  override var isStateError: Boolean by stateHelper.isStateError()

  @delegate:Suppress("unused")
  override var isStateLoading: Boolean by stateHelper.isStateLoading()

  @delegate:Suppress("unused")
  override var isStateBoolean0: Boolean by stateHelper.isStateBoolean()[stateIndex++]

  @delegate:Suppress("unused")
  override var isStateBoolean1: Boolean by stateHelper.isStateBoolean()[stateIndex++]

  @delegate:Suppress("unused")
  override var isStateBoolean2: Boolean by stateHelper.isStateBoolean()[stateIndex++]

  @delegate:Suppress("unused")
  override var isStateBoolean3: Boolean by stateHelper.isStateBoolean()[stateIndex++]

  @delegate:Suppress("unused")
  override var isStateBoolean4: Boolean by stateHelper.isStateBoolean()[stateIndex++]

  @Suppress("LeakingThis")
  private val fadingEdgeHelper: FadingEdgeDelegate = FadingEdgeDelegate { this }

  @delegate:Suppress("unused")
  override val isTopFadingEdgeEnabled: Boolean by fadingEdgeHelper.isTopFadingEdgeEnabled()
  @delegate:Suppress("unused")
  override val isBottomFadingEdgeEnabled: Boolean by fadingEdgeHelper.isBottomFadingEdgeEnabled()
  @delegate:Suppress("unused")
  override val isLeftFadingEdgeEnabled: Boolean by fadingEdgeHelper.isLeftFadingEdgeEnabled()
  @delegate:Suppress("unused")
  override val isRightFadingEdgeEnabled: Boolean by fadingEdgeHelper.isRightFadingEdgeEnabled()

  /**
   * When the delegate reports this edge disabled, returning 0 makes the edge draw with no fade.
   * Otherwise the platform's scroll-based strength passes through unchanged. The three overrides
   * below follow the same rule for their sides.
   */
  override fun getBottomFadingEdgeStrength(): Float {
    return if (isBottomFadingEdgeEnabled) super.getBottomFadingEdgeStrength() else 0.0f
  }

  override fun getLeftFadingEdgeStrength(): Float {
    return if (isLeftFadingEdgeEnabled) super.getLeftFadingEdgeStrength() else 0.0f
  }

  override fun getRightFadingEdgeStrength(): Float {
    return if (isRightFadingEdgeEnabled) super.getRightFadingEdgeStrength() else 0.0f
  }

  override fun getTopFadingEdgeStrength(): Float {
    return if (isTopFadingEdgeEnabled) super.getTopFadingEdgeStrength() else 0.0f
  }

  /**
   * Widget Base
   */

  constructor(context: Context) : super(context) {
    loadAttributes(null)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    loadAttributes(attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr,
  ) {
    loadAttributes(attrs, defStyleAttr)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
    super(context, attrs, defStyleAttr, defStyleRes) {
    loadAttributes(attrs, defStyleAttr, defStyleRes)
  }

  /**
   * The two-argument constructors pass no style, so defStyle and defStyleRes default to 0. All
   * three delegates read from the same attribute set and style pair.
   */
  private fun loadAttributes(attrs: AttributeSet?, defStyle: Int = 0, defStyleRes: Int = 0) {
    borderHelper.loadFromAttributes(attrs, defStyle, defStyleRes)
    stateHelper.loadFromAttributes(attrs, defStyle, defStyleRes)
    fadingEdgeHelper.loadFromAttributes(attrs, defStyle, defStyleRes)
  }

  /**
   * Marked final so subclasses cannot skip the delegate call. The border helper runs after super,
   * once the framework has updated the drawable state.
   */
  final override fun drawableStateChanged() {
    super.drawableStateChanged()

    borderHelper.suspectNull { it.afterSuperDrawableStateChanged() }
  }

  /**
   * Marked final so subclasses cannot bypass the delegate's state handling.
   */
  final override fun onCreateDrawableState(extraSpace: Int): IntArray {
    return stateHelper.suspectNull({
      // beforeSuperCreateDrawableState returns the extraSpace count handed to super.
      // mergeDrawableStates writes into the free slots after the existing states, so that count
      // must leave room for every array merged below.
      val states = super.onCreateDrawableState(
        stateHelper.beforeSuperCreateDrawableState(extraSpace),
      )
      for (state in stateHelper.afterSuperCreateDrawableState()) {
        View.mergeDrawableStates(states, state)
      }
      states
    }, {
      super.onCreateDrawableState(extraSpace)
    })
  }

  final override fun dispatchDraw(canvas: Canvas) {
    // The border helper wraps the children's drawing; keep super.dispatchDraw between the two calls.
    borderHelper.beforeSuperDraw(canvas)
    super.dispatchDraw(canvas)
    borderHelper.afterSuperDraw(canvas)
  }

  /**
   * The helper is called after super, so the view's pressed flag is already updated when it runs.
   */
  override fun setPressed(pressed: Boolean) {
    super.setPressed(pressed)

    stateHelper.suspectNull {
      it.afterSuperSetPressed()
    }
  }
}
