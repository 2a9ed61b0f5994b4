/*
 * For each Unit trigger, takes the first item of the view model's selectedParkingLotDetail as a
 * single result. It then maps that item to an optional detail URL.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

class SelectedParkingLotUrlProvider(
    private val activity: LocationMapActivity,
) : (Unit) -> SingleSource<out Optional<String>> {

    override operator fun invoke(it: Unit): SingleSource<out Optional<String>> {
        return activity.viewModel
            .selectedParkingLotDetail
            .first()
            .map(ParkingLotDetailUrlMapper())
    }
}
