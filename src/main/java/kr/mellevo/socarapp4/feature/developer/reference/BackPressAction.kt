package kr.mellevo.socarapp4.feature.developer.reference

import rx.single.Irrelevant as BackPressEvent

/**
 * Routes a back-press event through the activity's back dispatcher.
 */
class BackPressAction(
    private val activity: MainReferenceActivity,
) : (BackPressEvent) -> Unit {

    override fun invoke(p1: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
