/*
 * Shows or hides the location subsection from the flag and swaps the arrow icon in the same call,
 * so icon and section change together.
 */
package torrorel

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity
import mellevo.Mellevo.R

internal class LocationSectionToggle(
    private val activity: TorroRelActivity
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // 반납 위치 관련
        activity.binding.subSectionByLocation.setVisible(visible)
        // invoke(true) sets ic_18_chevron_less and invoke(false) sets ic_18_chevron_more.
        activity.binding.visibleArrowMyReservation.setImageResource(
            if (visible) {
                R.drawable.ic_18_chevron_less
            } else {
                R.drawable.ic_18_chevron_more
            }
        )
    }
}
