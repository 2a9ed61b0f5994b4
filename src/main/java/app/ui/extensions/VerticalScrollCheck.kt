/*
 * Tells whether a view can scroll vertically in the direction from a touch event's y toward a new
 * y value.
 */
package app.ui.extensions

import android.view.MotionEvent
import android.view.View

private class VerticalScrollCheck(
    private val view: View,
    private val event: MotionEvent
) : ((Float) -> Boolean) {
    override fun invoke(newValue: Float): Boolean {
        return view.canScrollVertically((newValue - event.y).toInt())
    }
}
