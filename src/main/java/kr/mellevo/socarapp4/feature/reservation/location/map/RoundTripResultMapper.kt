/*
 * Maps a round-trip signal to result data that uses the same location in both location fields,
 * with the flag false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

object RoundTripResultMapper : (LocationMapViewModel.RoundTripLocationSignal) -> LocationMapActivity.ResultData {
    override fun invoke(it: LocationMapViewModel.RoundTripLocationSignal): LocationMapActivity.ResultData {
        return LocationMapActivity.ResultData(it.location, it.location, false)
    }
}
