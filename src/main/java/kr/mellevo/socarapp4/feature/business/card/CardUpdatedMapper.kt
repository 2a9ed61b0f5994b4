/*
 * Casts an untyped value to ProfileUpdated and throws ClassCastException otherwise, so only values
 * already checked for that type should reach it.
 */
package kr.mellevo.socarapp4.feature.business.card

import io.reactivex.functions.Function

internal object CardUpdatedMapper : Function<Any, EditPaymentCardViewModel.ProfileUpdated> {
    override fun apply(value: Any): EditPaymentCardViewModel.ProfileUpdated {
        return value as EditPaymentCardViewModel.ProfileUpdated
    }
}
