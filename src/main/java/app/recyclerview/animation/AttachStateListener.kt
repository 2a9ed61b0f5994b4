/*
 * Adapts View.OnAttachStateChangeListener to two lambdas, passing the listener itself plus the
 * view so a callback can unregister it. Any side left unset falls back to a private object that
 * does nothing.
 */
package app.recyclerview.animation

import android.view.View

class AttachStateListener(
    val detach: (AttachStateListener, View) -> Unit = NoOpDetach,
    val attach: (AttachStateListener, View) -> Unit = NoOpAttach
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        attach(this, v)
    }

    override fun onViewDetachedFromWindow(v: View) {
        detach(this, v)
    }

    private object NoOpDetach : Function2<AttachStateListener, View, Unit> {
        override fun invoke(p1: AttachStateListener, p2: View) {
        }
    }

    private object NoOpAttach : Function2<AttachStateListener, View, Unit> {
        override fun invoke(p1: AttachStateListener, p2: View) {
        }
    }

}
