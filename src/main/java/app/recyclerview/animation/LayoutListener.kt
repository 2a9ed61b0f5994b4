/*
 * Relays each global layout pass to a lambda given this listener, so it can unregister itself; the
 * default does nothing.
 */
package app.recyclerview.animation

import android.view.ViewTreeObserver

class LayoutListener(
    val layout: (LayoutListener) -> Unit = NoOpLayout
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        layout(this)
    }

    private object NoOpLayout : Function1<LayoutListener, Unit> {
        override fun invoke(p1: LayoutListener): Unit = Unit
    }

}
