/*
 * Extends DesignFrameLayout with a guarded touch interception; the four constructors only forward
 * their arguments to the matching parent constructors.
 */
package kr.mellevo.photo

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.fileops.logError
import kr.mellevo.lib.view.design.widget.DesignFrameLayout

/**
 * Frame layout that logs and ignores an IllegalArgumentException thrown while intercepting touch events.
 */
class PhotoViewLayout : DesignFrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


    /**
     * Returning false after the exception means this layout does not intercept, so the event goes
     * on to its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        logError(e, this)
        false
    }
}
