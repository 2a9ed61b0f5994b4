/*
 * Picks which memo field to bring into view from a pair of flags, then focuses it. The location
 * memo wins whenever the first flag is false. The entry-restriction memo is chosen only when the
 * first flag is true and the second is false.
 */
package app.rentdetail

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.lib.view.design.widget.DesignEditText
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import app.keyboard.showKeyboard
import app.recyclerview.animation.scrollToView

internal class MemoFocusScroller(private val activity: RentDetailActivity) : Function1<Pair<Boolean, Boolean>, Unit> {
    override fun invoke(it: Pair<Boolean, Boolean>) {
        val (firstVisit: Boolean, secondVisit: Boolean) = it

        // Example: (false, true) and (false, false) both pick the location memo, (true, false)
        // picks the restriction memo, and (true, true) gives null, so nothing scrolls.
        val pair: Pair<DesignConstraintLayout, DesignEditText>? = when {
            !firstVisit -> {
                activity.binding.locationMemoContainer to activity.binding.locationMemo
            }
            !secondVisit -> {
                activity.binding.enterRestrictContainer to activity.binding.enterRestrictMemo
            }
            else -> null
        }

        // The scroll runs first, offset by the toolbar height, and only then does the keyboard
        // open on the chosen field.
        pair?.let { (container: DesignConstraintLayout, target: DesignEditText) ->
            activity.binding.scrollView.apply {
                scrollToView(container, activity.binding.toolbar.height)
            }
            target.showKeyboard()
        }
    }
}
