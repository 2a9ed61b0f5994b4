/*
 * Starts the view model's save of the selected user id as the sign-in id, subscribed on the io
 * scheduler.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

import rx.single.Irrelevant
import rx.single.subscribeOnIo
import io.reactivex.SingleSource

class SignInUserIdRequest(
    private val activity: SelectAccountActivity
) : Function1<Unit, SingleSource<Irrelevant>> {
    override fun invoke(it: Unit): SingleSource<Irrelevant> {
        return activity.viewModel.setSignInUserId().subscribeOnIo()
    }
}
