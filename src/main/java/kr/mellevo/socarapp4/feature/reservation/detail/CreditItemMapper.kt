/*
 * Requires a String item and throws ClassCastException otherwise. It returns a Single from
 * Singles.irrelevant with a CreditRegisterClickHandler for the held credit, mapped so that it
 * emits the original item.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant

class CreditItemMapper(
    private val credit: ReservationViewModel.AdditionalCreditItemHolder.Credit,
) : Function1<Any, SingleSource<*>> {
    override fun invoke(item: Any): SingleSource<*> {
        item as String
        return Singles.irrelevant(CreditRegisterClickHandler(credit)).map { item }
    }
}
