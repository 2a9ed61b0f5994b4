/*
 * Each call returns the insurance expression's additionalUrl, or an empty string when it is null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.Insurance

class InsuranceUrlProvider(
    private val insurance: Insurance
) : (Unit) -> String {
    override fun invoke(unit: Unit): String {
        return insurance.insuranceExpression.additionalUrl.orEmpty()
    }
}
