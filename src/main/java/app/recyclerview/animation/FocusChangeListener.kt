/*
 * Forwards global focus changes to a lambda with this listener and the old and new focused views,
 * either of which may be null; the default ignores them.
 */
package app.recyclerview.animation

import android.view.View
import android.view.ViewTreeObserver

class FocusChangeListener(
    val changed: (FocusChangeListener, View?, View?) -> Unit = NoOpFocusChanged
) : ViewTreeObserver.OnGlobalFocusChangeListener {

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        changed(this, oldFocus, newFocus)
    }

    private object NoOpFocusChanged : Function3<FocusChangeListener, View?, View?, Unit> {
        override fun invoke(p1: FocusChangeListener, p2: View?, p3: View?) { }
    }

}
