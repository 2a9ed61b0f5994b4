/*
 * Shows a horizontal row of dot views, one inflated per count in setIndicatorSize, and marks at
 * most one of them as selected by index.
 */
package kr.mellevo.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.children
import kr.mellevo.lib.view.design.widget.DesignLinearLayout
import app.resources4.LayoutIds

class IndicatorView : DesignLinearLayout {

    constructor(context: Context) : super(context) {
        this.orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.orientation = HORIZONTAL
    }

    fun selectIndicator(position: Int) {
        // With three dots, selectIndicator(1) selects only the middle one. An out-of-range
        // position clears every dot.
        this.children.forEachIndexed { i, v ->
            v.isSelected = position == i
        }
    }

    fun setIndicatorSize(size: Int) {
        // Clearing first makes the count replace the dots rather than add to them. A zero or
        // negative size leaves the row empty.
        this.removeAllViews()
        repeat(size) {
            LayoutInflater.from(context).inflate(LayoutIds.item_indicator_dot, this, true)
        }
    }
}
