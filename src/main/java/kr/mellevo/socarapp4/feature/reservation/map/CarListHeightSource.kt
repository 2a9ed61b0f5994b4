/*
 * Answers any car list state with the sheet's current height as a single value. The state itself
 * is ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList

class CarListHeightSource(
  val activity: RentMapActivity,
) : (BottomSheetCarList.State) -> SingleSource<out Int> {
  override fun invoke(it: BottomSheetCarList.State) = activity.binding.carList.currentHeight().firstOrError()
}
