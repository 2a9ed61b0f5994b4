package kr.mellevo.socarapp4.feature.account.find.userid

import rx.single.Irrelevant as BackPressEvent
import rx.single.subscribeOnIo
import io.reactivex.SingleSource

class SignInUserIdRequest(
    private val activity: SelectAccountActivity
) : Function1<Unit, SingleSource<BackPressEvent>> {
    /**
     * Runs the preference write on the IO scheduler; the resulting event drives the finish step.
     */
    override fun invoke(it: Unit): SingleSource<BackPressEvent> {
        return activity.viewModel.setSignInUserId().subscribeOnIo()
    }
}
