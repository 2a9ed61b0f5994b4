/*
 * Predicate that passes only ProfileUpdated values, so an untyped stream keeps only profile-update
 * events.
 */
package kr.mellevo.socarapp4.feature.business.card

import io.reactivex.functions.Predicate

internal object CardUpdatedFilter : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return value is EditPaymentCardViewModel.ProfileUpdated
    }
}
