package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

// Lets a scrollable TextView inside a scrolling parent scroll its own text while touched.
class ScrollingTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL)
        return false
    }
}
