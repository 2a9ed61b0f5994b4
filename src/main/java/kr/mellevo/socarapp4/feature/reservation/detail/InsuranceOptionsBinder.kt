/*
 * Pushes a pair of insurance options and an optional selected option into the reservation view
 * model's two streams.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.InsuranceOption

/** 보험 옵션 목록과 선택 옵션 설정 */
internal class InsuranceOptionsBinder(private val viewModel: ReservationViewModel) : Function1<Pair<List<InsuranceOption>, Optional<InsuranceOption>>, Unit> {
    override fun invoke(data: Pair<List<InsuranceOption>, Optional<InsuranceOption>>) {
        val (options, selected) = data
        with(viewModel) {
            // The list is emitted before the selection, and an empty selection Optional is passed
            // on as is rather than skipped.
            insuranceOptions.onNext(options)
            selectInsuranceOption.onNext(selected)
        }
    }
}
