/*
 * Runs the view model's refundPageType through SubmitClickTracker, subscribed via subscribeOnIo,
 * then emits the incoming item unchanged in place of the tracker's result.
 */
package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import rx.single.subscribeOnIo

internal class RefundPageFlowAlt(private val activity: PassportSuspendActivity) : (Any) -> io.reactivex.SingleSource<*> {

    override fun invoke(item: Any) = activity
        .viewModel
        .refundPageType
        .flatMap(SubmitClickTracker)
        .subscribeOnIo()
        .map {
            item
        }

}
