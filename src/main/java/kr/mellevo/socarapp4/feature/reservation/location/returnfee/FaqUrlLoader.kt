/*
 * Turns a Unit trigger into the view model's faqUrl Single and subscribes it on the IO scheduler;
 * the URL arrives as an Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import rx.single.subscribeOnIo

class FaqUrlLoader(
    private val activity: ReturnFeeActivity,
) : (Unit) -> SingleSource<out Optional<String>> {
    override operator fun invoke(it: Unit): SingleSource<out Optional<String>> {
        return activity.viewModel.faqUrl.subscribeOnIo()
    }
}
