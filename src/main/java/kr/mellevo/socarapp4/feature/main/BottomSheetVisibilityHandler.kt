/*
 * Turns a three-way optional flag into bottom sheet visibility: true slides the sheet in from the
 * bottom, false just makes it visible, and an empty value hides it.
 */
package kr.mellevo.socarapp4.feature.main

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional

class BottomSheetVisibilityHandler(private val activity: MainActivity) : (Optional<Boolean>) -> Unit {
    override fun invoke(optional: Optional<Boolean>) {
        val visible = optional.getOrNull()
        when {
            // The view model's isBottomSheetVisible stream gets false both after the slide-in and
            // after hiding, while the plain false case leaves that stream untouched.
            visible == true -> {
                activity.binding.bottomSheetReservationList.animateSlideInFromBottom()
                activity.mainViewModel.isBottomSheetVisible.onNext(false)
            }
            visible == false -> activity.binding.bottomSheetReservationList.setVisible(true)
            visible == null -> {
                activity.binding.bottomSheetReservationList.setVisible(false, false)
                activity.mainViewModel.isBottomSheetVisible.onNext(false)
            }
        }
    }
}
