/*
 * Pairs each validation result with the interval captured at construction, matching the input of
 * ValidationSignalMapper, which compares that interval with its own.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.Interval

internal class PairWithInterval(
    private val interval: Interval?,
) : ((ReservationViewModel.ValidationResult) -> Pair<ReservationViewModel.ValidationResult, Interval?>) {
    override fun invoke(it: ReservationViewModel.ValidationResult) = it to interval
}
