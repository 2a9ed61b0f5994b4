/*
 * On a passport-canceled signal, reports CANCEL_PASSPORT as the activity result and closes the
 * screen with a transition.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

class CancelPassportHandler(
    val activity: PassportSuspendDefenceActivity
) : (PassportSuspendDefenceViewModel.PassportCanceledSignal) -> Unit {
    override fun invoke(signal: PassportSuspendDefenceViewModel.PassportCanceledSignal) {
        // The result is set before finishing so that the caller receives it.
        activity.activity.setResult(PassportSuspendDefenceActivity.ResultType.CANCEL_PASSPORT)
        activity.activity.finishWithTransition().asScene()
    }
}
