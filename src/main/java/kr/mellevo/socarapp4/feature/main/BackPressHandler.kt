/*
 * Routes a back press through handlers in priority order: sidebar, reservation bottom sheet, then
 * tutorial. It stops at the first one that returns true, and the activity finishes only when none
 * does.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.view.widget.BottomSheetReservationList

/**
 * 백버튼 처리
 */
class BackPressHandler(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        when {
            activity.handleBackPressedForSidebar() -> {}
            activity.handleBackPressed(activity.binding.bottomSheetReservationList) -> {}
            activity.handleTutorialBackPressed() -> {}
            else -> activity.finish()
        }
    }
}
