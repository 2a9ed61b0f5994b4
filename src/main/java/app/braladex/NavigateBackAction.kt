package app.braladex

import rx.single.Irrelevant as BackPressEvent

/**
 * The event's contents are ignored; it only triggers the activity's back dispatch.
 */
class NavigateBackAction(private val activity: ReferenceProgressbarActivity) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
