package kr.mellevo.socarapp4.feature.bike.billsucceed

import rx.single.Irrelevant as BackPressEvent

internal class BackNavigationEventHandler(
    private val activity: BraraNixSucceedActivity,
) : (BackPressEvent) -> Unit {

    override fun invoke(event: BackPressEvent) {
        // Routes through the dispatcher so registered back callbacks still run first.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
