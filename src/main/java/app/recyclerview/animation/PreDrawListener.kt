/*
 * Returns the lambda's Boolean from onPreDraw, where false cancels the frame; the default returns
 * true.
 */
package app.recyclerview.animation

import android.view.ViewTreeObserver

class PreDrawListener(
    val preDraw: (PreDrawListener) -> Boolean = NoOpPreDraw
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean = preDraw(this)

    private object NoOpPreDraw : Function1<PreDrawListener, Boolean> {
        override fun invoke(p1: PreDrawListener): Boolean = true
    }

}
