package kr.mellevo.socarapp4.feature.account.find.userid

import rx.single.Irrelevant as BackPressEvent

class BackPressAction(private val activity: SelectAccountActivity) : Function1<BackPressEvent, Unit> {

    override fun invoke(p1: BackPressEvent) {
        // Routes through the dispatcher so registered back callbacks run before default handling.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
