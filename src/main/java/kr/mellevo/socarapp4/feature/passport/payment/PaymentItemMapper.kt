/*
 * Casts each item to Optional<String>, and a non-Optional item throws ClassCastException, then
 * fires SubmitClickTracker through Singles.irrelevant and re-emits the original item.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import rx.single.irrelevant

class PaymentItemMapper : (Any) -> SingleSource<*> {
    override fun invoke(item: Any): SingleSource<*> {
        @Suppress("UNCHECKED_CAST") val optional = item as Optional<String>
        return Singles.irrelevant(SubmitClickTracker(optional)).map { item }
    }
}
