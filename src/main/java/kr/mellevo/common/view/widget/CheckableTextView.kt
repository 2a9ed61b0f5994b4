package kr.mellevo.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView

// Written from its callers (the car filter chips of the filter screen): a text view holding a checked state.
class CheckableTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), Checkable {

  private var checked = false

  override fun isChecked(): Boolean = checked

  override fun setChecked(checked: Boolean) {
    this.checked = checked
    refreshDrawableState()
  }

  override fun toggle() {
    isChecked = !checked
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    val state = super.onCreateDrawableState(extraSpace + 1)
    if (checked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
    return state
  }
}
