/*
 * Image view that can be checked and, while checked, adds the platform checked state to its
 * drawable state. setChecked and toggle change the flag and refresh the drawable state, which is
 * rebuilt through onCreateDrawableState.
 */
package kr.mellevo.lib.view.design.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.uri.suspectNull

open class DesignCheckedImageView : DesignImageView, Checkable {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var checked: Boolean = false
        private set

    override fun isChecked() = checked

    val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // checkedStateSet is unassigned while the superclass constructor runs, so it is guarded.
        return checkedStateSet.suspectNull({
            val states = if (checked) {
                // One extra slot holds the single checked state merged next.
                val tinyExtraSpace = extraSpace + 1
                super.onCreateDrawableState(tinyExtraSpace).apply {
                    View.mergeDrawableStates(this, checkedStateSet)
                }
            } else {
                super.onCreateDrawableState(extraSpace)
            }
            states
        }, {
            super.onCreateDrawableState(extraSpace)
        })
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        // Assigning isChecked calls setChecked, so toggling also refreshes the drawable state.
        isChecked = !checked
    }
}
