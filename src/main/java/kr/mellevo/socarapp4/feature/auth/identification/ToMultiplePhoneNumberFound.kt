/*
 * Casts an event to MultiplePhoneNumberFound; any other type throws ClassCastException, so use it
 * after filtering with IsMultiplePhoneNumberFound.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Function

object ToMultiplePhoneNumberFound : Function<Any, IdentificationViewModel.MultiplePhoneNumberFound> {
    override fun apply(any: Any): IdentificationViewModel.MultiplePhoneNumberFound {
        return any as IdentificationViewModel.MultiplePhoneNumberFound
    }
}
