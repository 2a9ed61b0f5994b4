/*
 * Receives an optional pin location detail and writes it to the bottom-sheet car list, so an empty
 * optional clears the earlier value to null.
 */
package reservation.carlist.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList

class PinLocationDetailObserver(private val carList: BottomSheetCarList) : (Optional<PinLocationDetail>) -> Unit {
    
    override fun invoke(p1: Optional<PinLocationDetail>) {
        carList.pinLocationDetail = p1.getOrNull()
    }
}
