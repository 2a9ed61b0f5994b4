package account.welcome

import io.reactivex.SingleSource as q0_2
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity

class AutoScrollStateProvider(
        private val activity: WelcomeActivity
) : (Long) -> q0_2<out Boolean> {
    /**
     * p1 is ignored; each call reads only the first current value of the flag.
     */
    override fun invoke(p1: Long): q0_2<out Boolean> {
        return activity.viewModel.isPagerAutoScroll.first()
    }
}
