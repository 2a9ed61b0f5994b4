package app.ui.extensions

import android.view.View
import app.recyclerview.animation.DrawListener
import app.recyclerview.animation.FocusChangeListener
import app.recyclerview.animation.LayoutListener
import app.recyclerview.animation.PreDrawListener

/**
 * Adds a listener to the [View.getViewTreeObserver] using [ViewTreeObserver.addOnPreDrawListener]
 * that invokes the [listener] callback only once, on the first time the [ViewTreeObserver] notifies
 * a listener of an action. When the listener passed to the [ViewTreeObserver] is invoked, the
 * [condition] is immediately tested. This function will remove the observer if it returns true,
 * so the [listener] is invoked only once.
 *
 * @param defaultValue The default value if [condition] returns false. Defaults to true.
 * @param condition The condition to test the invoked listener against. If the condition fails, the
 *                  callback will be invoked on the next action reported to the [ViewTreeObserver].
 * @param listener The listener to invoke if [condition] passes.
 */
fun View.addOnPreDrawListenerOnce(
    condition: () -> Boolean = { true },
    defaultValue: Boolean = true,
    listener: () -> Boolean
) {
    // The observer is read again inside the callback rather than captured, so removal goes to the
    // observer current at that time.
    viewTreeObserver.addOnPreDrawListener(PreDrawListener { self ->
        if (condition()) {
            // The listener is removed before it runs, so it stays removed even if it throws or
            // adds another listener.
            viewTreeObserver.removeOnPreDrawListener(self)
            // Its result decides the frame: returning false cancels this draw.
            return@PreDrawListener listener()
        } else return@PreDrawListener defaultValue
    })
}

/**
 * Adds a listener to the [View.getViewTreeObserver] using [ViewTreeObserver.addOnDrawListener] that
 * invokes the [listener] callback only once, on the first time the [ViewTreeObserver] notifies a
 * listener of an action. When the listener passed to the [ViewTreeObserver] is invoked, the
 * [condition] is immediately tested. This function will remove the observer if it returns true,
 * so the [listener] is invoked only once.
 *
 * @param condition The condition to test the invoked listener against. If the condition fails, the
 *                  callback will be invoked on the next action reported to the [ViewTreeObserver].
 * @param listener The listener to invoke if [condition] passes.
 */
fun View.addOnDrawListenerOnce(
    condition: () -> Boolean = { true },
    listener: () -> Unit
) {
    viewTreeObserver.addOnDrawListener(DrawListener { self ->
        if (condition()) {
            // The listener is removed before it is invoked, so it runs at most once.
            viewTreeObserver.removeOnDrawListener(self)
            listener()
        }
    })
}

/**
 * Adds a listener to the [View.getViewTreeObserver] using [ViewTreeObserver.addOnGlobalFocusChangeListener]
 * that invokes the [listener] callback only once, on the first time the [ViewTreeObserver] notifies a
 * listener of an action. When the listener passed to the [ViewTreeObserver] is invoked, the
 * [condition] is immediately tested. This function will remove the observer if it returns true,
 * so the [listener] is invoked only once.
 *
 * @param condition The condition to test the invoked listener against. If the condition fails, the
 *                  callback will be invoked on the next action reported to the [ViewTreeObserver].
 * @param listener The listener to invoke if [condition] passes.
 */
fun View.addOnGlobalFocusChangeListenerOnce(
    condition: () -> Boolean = { true },
    listener: (oldFocus: View?, newFocus: View?) -> Unit
) {
    viewTreeObserver.addOnGlobalFocusChangeListener(FocusChangeListener { self, oldFocus, newFocus ->
        if (condition()) {
            // Only the first focus change that passes the condition is delivered. Earlier changes
            // are dropped, not queued.
            viewTreeObserver.removeOnGlobalFocusChangeListener(self)
            listener(oldFocus, newFocus)
        }
    })
}

fun View.addOnGlobalLayoutListenerOnce(
    condition: () -> Boolean = { true },
    listener: () -> Unit
) {
    viewTreeObserver.addOnGlobalLayoutListener(LayoutListener { self ->
        if (condition()) {
            // The listener is removed first, so any layout it causes does not call it again.
            viewTreeObserver.removeOnGlobalLayoutListener(self)
            listener()
        }
    })
}
