/*
 * Brings the entry-restriction UI in line with a Boolean. True checks the yes option, scrolls the
 * restriction container into view below the toolbar height and opens the keyboard on the memo.
 * False checks the no option and hides the keyboard. In both cases the memo container is shown
 * only for true.
 */
package app.rentdetail

import app.keyboard.hideKeyboard
import app.keyboard.showKeyboard
import app.recyclerview.animation.scrollToView
import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class EnterRestrictToggleHandler(private val activity: RentDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            activity.binding.yesEnterRestrict.isChecked = true
            activity.binding.scrollView.apply {
                scrollToView(activity.binding.enterRestrictContainer, activity.binding.toolbar.height)
            }
            activity.binding.enterRestrictMemo.showKeyboard()
        } else {
            activity.binding.noEnterRestrict.isChecked = true
            activity.binding.enterRestrictMemo.hideKeyboard()
        }

        activity.binding.enterRestrictMemoContainer.setVisible(it)
    }
}
