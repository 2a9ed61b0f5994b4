/*
 * Passes each optional callback URI, present or empty, unchanged into the view model's callbackUri
 * subject through onNext.
 */
package app.coupon.bind

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity

internal class CallbackUriForwarder(private val activity: SelectCouponActivity) : Function1<Optional<String>, Unit> {
    override fun invoke(optional: Optional<String>) {
        activity.viewModel.callbackUri.onNext(optional)
    }
}
