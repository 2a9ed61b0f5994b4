package kr.mellevo.socarapp4.feature.returns.location

import rx.single.Irrelevant as BackPressEvent

/**
 * Forwards the back event to the activity's back dispatcher.
 */
class NavigateBackOnClick(
    private val activity: ReturnLocationMemoActivity,
) : (BackPressEvent) -> Unit {
    override fun invoke(ignored: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
