package kr.mellevo.socarapp4.feature.passport.suspend.defence

import rx.single.Irrelevant as BackPressEvent

class BackPressHandler(
    val activity: PassportSuspendDefenceActivity
) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) {
        // Goes through the dispatcher so registered back callbacks still run.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
