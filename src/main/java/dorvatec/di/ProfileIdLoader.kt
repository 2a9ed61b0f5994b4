/*
 * Ignores its Unit input and returns the first value of the view model's profileId, with its
 * subscription moved by subscribeOnIo.
 */
package dorvatec.di

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity
import rx.single.subscribeOnIo

class ProfileIdLoader(
    private val view: DorvaTecActivity
) : (Unit) -> SingleSource<out String> {

    override fun invoke(p1: Unit): SingleSource<out String> {
        return view.viewModel.profileId.first().subscribeOnIo()
    }
}
