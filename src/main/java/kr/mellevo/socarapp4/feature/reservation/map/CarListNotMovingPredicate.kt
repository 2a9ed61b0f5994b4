/*
 * Predicate on the bottom-sheet car list state that is true for any state except MOVING, and false
 * only while it is MOVING.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.jvm.internal.Lambda
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList

object CarListNotMovingPredicate : Lambda<Boolean>(1), (BottomSheetCarList.State) -> Boolean {

    override fun invoke(state: BottomSheetCarList.State): Boolean =
        state != BottomSheetCarList.State.MOVING
}
