/*
 * Pushes the options list of one GetInsuranceOptionsResult into the view model's insuranceOptions
 * stream each time it is invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.GetInsuranceOptionsResult

class InsuranceOptionsPublisher(
    private val model: ReservationViewModel,
    private val result: GetInsuranceOptionsResult
) : () -> Unit {
    override fun invoke() {
        model.insuranceOptions.onNext(result.options)
    }
}
