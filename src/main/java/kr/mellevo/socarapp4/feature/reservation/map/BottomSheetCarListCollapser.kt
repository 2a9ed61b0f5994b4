/*
 * Sets the rent map's bottom-sheet car list to SMALL on every emission. Neither the top-components
 * mode nor the map change reason in the pair is read.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList

class BottomSheetCarListCollapser(val activity: RentMapActivity) : (Pair<RentMapViewModel.TopComponentsMode, Optional<MapChangeReason>>) -> Unit {
    override fun invoke(p1: Pair<RentMapViewModel.TopComponentsMode, Optional<MapChangeReason>>) {
        activity.binding.carList.setState(BottomSheetCarList.State.SMALL)
    }
}
