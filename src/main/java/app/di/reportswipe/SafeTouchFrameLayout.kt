/*
 * Frame layout whose touch interception logs IllegalArgumentException and swallows it instead of
 * letting it propagate.
 */
package app.di.reportswipe

import android.content.Context
import android.view.MotionEvent
import app.fileops.logError
import kr.mellevo.lib.view.design.widget.DesignFrameLayout

/**
 * onInterceptTouchEvent 처리 중 발생하는
 * IllegalArgumentException을 로그로 남기고 무시한다.
 */
internal class SafeTouchFrameLayout(context: Context) : DesignFrameLayout(context) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            logError(e, this)
            // Returning false means the event is not intercepted, so it goes on to the child
            // views.
            false
        }
    }
}
