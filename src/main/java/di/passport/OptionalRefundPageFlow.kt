/*
 * Takes an item that must be an Optional and runs the view model's refundPageType through
 * RefundProceedTracker, subscribed via subscribeOnIo. It then emits the original item in place of
 * the tracker's result.
 */
package di.passport

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import rx.single.subscribeOnIo

internal class OptionalRefundPageFlow(private val activity: PassportSuspendActivity) : (Any) -> io.reactivex.SingleSource<*> {

    /**
     * The cast throws ClassCastException when the item is not an Optional.
     */
    override fun invoke(item: Any) = (item as Optional<*>).let {
        activity
            .viewModel
            .refundPageType
            .flatMap(RefundProceedTracker)
            .subscribeOnIo()
            .map {
                item
            }
    }

}
