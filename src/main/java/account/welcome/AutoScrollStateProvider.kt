/*
 * Ignores its Long argument and answers with the first isPagerAutoScroll value from the welcome
 * view model.
 */
package account.welcome

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity

class AutoScrollStateProvider(
        private val activity: WelcomeActivity
) : (Long) -> SingleSource<out Boolean> {
    override fun invoke(p1: Long): SingleSource<out Boolean> {
        return activity.viewModel.isPagerAutoScroll.first()
    }
}
