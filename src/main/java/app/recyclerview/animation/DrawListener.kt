/*
 * Forwards each ViewTreeObserver draw pass to a lambda given this listener; the default does
 * nothing.
 */
package app.recyclerview.animation

import android.view.ViewTreeObserver

class DrawListener(
    val draw: (DrawListener) -> Unit = NoOpDraw
) : ViewTreeObserver.OnDrawListener {

    override fun onDraw() {
        draw(this)
    }

    private object NoOpDraw : Function1<DrawListener, Unit> {
        override fun invoke(p1: DrawListener) {
        }
    }

}
