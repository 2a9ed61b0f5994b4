/*
 * Pushes a reservation list into the bottom sheet and adjusts the layout around it.
 */
package kr.mellevo.socarapp4.feature.main

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReservationList
import kr.mellevo.socarapp4.feature.main.dto.ListMyReservationDto

/**
 * 예약 목록 Binding
 */
class ReservationListBinder(private val activity: MainActivity) : (ListMyReservationDto) -> Unit {
    override fun invoke(dto: ListMyReservationDto) {
        activity.binding.bottomSheetReservationList.setData(dto)
        // Bottom padding appears only when at least one reservation exists, so an empty list hides
        // it.
        activity.binding.bottomPaddingForReservationList.setVisible(dto.myReservations.isNotEmpty())
        // Exactly one reservation forces SMALL; with zero, or with two or more, the sheet keeps
        // its current state.
        if (dto.myReservations.size == 1) {
            activity.binding.bottomSheetReservationList.setState(BottomSheetReservationList.State.SMALL)
        }
    }
}
