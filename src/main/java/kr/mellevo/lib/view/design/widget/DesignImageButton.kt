/*
 * An image button that draws a configurable border and adds extra drawable states, handing each
 * job to its own helper. Border properties delegate to borderHelper and state flags to
 * stateHelper. Every constructor loads XML attributes into both helpers, and the view callbacks
 * forward to them around each super call.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder
import app.uri.suspectNull

open class DesignImageButton : AppCompatImageButton, BorderAttributes, StateFlagsHolder {

  /**
   * BorderAttributes 위임
   */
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

  /**
   * StateFlags 위임
   */
  private val stateHelper = StateDelegate { this }
  /**
   * This counter is bumped as each boolean delegate is picked, so isStateBoolean0 through
   * isStateBoolean4 get indexes 0 to 4 in declaration order and the counter ends at 5. Reordering
   * these lines changes which index a flag uses.
   */
  private var stateIndex = 0
  override var isStateError by stateHelper.isStateError()
  override var isStateLoading by stateHelper.isStateLoading()
  private val stateBoolean0Delegate = stateHelper.isStateBoolean()
  override var isStateBoolean0 by stateBoolean0Delegate[stateIndex++]
  private val stateBoolean1Delegate = stateHelper.isStateBoolean()
  override var isStateBoolean1 by stateBoolean1Delegate[stateIndex++]
  private val stateBoolean2Delegate = stateHelper.isStateBoolean()
  override var isStateBoolean2 by stateBoolean2Delegate[stateIndex++]
  private val stateBoolean3Delegate = stateHelper.isStateBoolean()
  override var isStateBoolean3 by stateBoolean3Delegate[stateIndex++]
  private val stateBoolean4Delegate = stateHelper.isStateBoolean()
  override var isStateBoolean4 by stateBoolean4Delegate[stateIndex++]

  /**
   * With no AttributeSet, loadAttributes falls back to its defaults: null attrs and zero style
   * values.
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

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) {
    loadAttributes(attrs, defStyleAttr, defStyleRes)
  }

  // Called from the super constructor before the helpers are initialized, hence the null-safe call.
  final override fun drawableStateChanged() {
    super.drawableStateChanged()
    borderHelper.suspectNull { it.afterSuperDrawableStateChanged() }
  }

  /**
   * Like drawableStateChanged, this can run inside the super constructor; until stateHelper
   * exists, the second block builds the plain state.
   */
  override fun onCreateDrawableState(i: Int): IntArray = stateHelper.suspectNull({
    super.onCreateDrawableState(stateHelper.beforeSuperCreateDrawableState(i)).also { state ->
      for (s in stateHelper.afterSuperCreateDrawableState()) {
        // mergeDrawableStates fills the array's free slots, so the count passed to super must
        // leave room for every set merged here.
        mergeDrawableStates(state, s)
      }
    }
  }, {
    super.onCreateDrawableState(i)
  })

  final override fun onDraw(canvas: Canvas) {
    // The before, super, after order lets the border helper act on the canvas both ahead of and
    // after the image content.
    borderHelper.beforeSuperDraw(canvas)
    super.onDraw(canvas)
    borderHelper.afterSuperDraw(canvas)
  }

  override fun setPressed(pressed: Boolean) {
    super.setPressed(pressed)
    stateHelper.suspectNull { it.afterSuperSetPressed() }
  }

  companion object {
    /**
     * This is an extension in the companion so each constructor can call it with the attributes it
     * received; borderHelper loads before stateHelper.
     */
    fun DesignImageButton.loadAttributes(
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0,
      defStyleRes: Int = 0
    ) {
      borderHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
      stateHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

  }
}
