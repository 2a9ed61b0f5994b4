package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional
import rx.single.subscribeOnIo

class FaqUrlLoader(
    private val activity: ReturnFeeActivity,
) : (Unit) -> q0_2<out Optional<String>> {
    /**
     * Subscribes to the FAQ url on the IO scheduler.
     */
    override operator fun invoke(it: Unit): q0_2<out Optional<String>> {
        return activity.viewModel.faqUrl.subscribeOnIo()
    }
}
