/*
 * Handles any event by triggering the activity's back-press dispatcher, as a system back press
 * would.
 */
package app.braladex

import rx.single.Irrelevant

class NavigateBackAction(private val activity: ReferenceProgressbarActivity) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
