/*
 * Frame layout whose touch interception logs IllegalArgumentException thrown by the parent
 * implementation instead of letting it propagate, so the touch goes on to the children.
 */
package kr.mellevo.photo.check

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kr.mellevo.lib.view.design.widget.DesignFrameLayout
import app.fileops.logError

internal class PhotoViewLayout : DesignFrameLayout {
    /**
     * The four constructors match the View constructors, so the layout can be built in code or
     * inflated from XML with or without style attributes.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    // Touch errors from the underlying view are logged and treated as "not intercepted"
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            logError(e, this)
            // Returning false leaves the gesture with the child views rather than claiming it for
            // this layout.
            false
        }
    }
}
