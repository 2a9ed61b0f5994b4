package touch

import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import kr.mellevo.optional.Optional

/**
 * Lets a scrollable view (a multi-line text field) scroll inside a scrolling parent: while a finger
 * is down the parent, or the given one, does not take the touch over. Written from its caller,
 * EditText.allowNestedScroll.
 */
class NestedScrollTouchListener(private val scrollParent: Optional<ViewParent>) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val parent = scrollParent.orNull ?: view.parent
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
