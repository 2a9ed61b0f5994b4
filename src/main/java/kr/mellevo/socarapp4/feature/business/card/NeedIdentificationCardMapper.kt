/*
 * Rx mapper that casts an event to NeedIdentificationCard and throws ClassCastException for any
 * other type.
 */
package kr.mellevo.socarapp4.feature.business.card

import io.reactivex.functions.Function

internal object NeedIdentificationCardMapper : Function<Any, Any> {
    override fun apply(it: Any) = it as EditPaymentCardViewModel.NeedIdentificationCard
}
