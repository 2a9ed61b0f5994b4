/*
 * Casts an event to CertificationRequested; any other event type throws ClassCastException, so the
 * stream must be filtered first.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Function

object ToViewModelEvent : Function<Any, IdentificationViewModel.CertificationRequested> {
    override fun apply(any: Any): IdentificationViewModel.CertificationRequested {
        return any as IdentificationViewModel.CertificationRequested
    }
}
