/*
 * Declares injection entry points for the rent map activity and its bottom-sheet car list.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList

interface RentMapComponent2 {

    fun inject(
        view: RentMapActivity,
    )

    fun inject(
        view: BottomSheetCarList,
    )
}
