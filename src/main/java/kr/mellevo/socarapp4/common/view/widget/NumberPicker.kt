/*
 * Extends the platform number picker with a shared two-digit formatter, a way to set the typeface
 * of its text input, and touch handling that absorbs argument errors.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.NumberPicker as BaseNumberPicker

class NumberPicker: BaseNumberPicker {

    companion object {
        // a new formatter on every access, padding values to two digits
        fun getSimpleTwoDigitFormatter(): BaseNumberPicker.Formatter =
            BaseNumberPicker.Formatter { value -> String.format("%02d", value) }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)
    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle)

    /** Sets the typeface of the picker's input text. */
    fun setTypeface(typeface: android.graphics.Typeface?) {
        // The safe cast changes only EditText children and skips every other child.
        for (i in 0 until childCount) (getChildAt(i) as? android.widget.EditText)?.typeface = typeface
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // An IllegalArgumentException from the base handler is caught, and the event is reported
        // as unhandled by returning false.
        return try {
            super.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
