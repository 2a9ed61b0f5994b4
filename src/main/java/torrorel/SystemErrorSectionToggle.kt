/*
 * Shows or hides the system error section from the flag and swaps its arrow icon in the same call
 * to match.
 */
package torrorel

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity
import mellevo.Mellevo.R

internal class SystemErrorSectionToggle(
    private val activity: TorroRelActivity
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // 시스템 오류 관련
        activity.binding.sectionBySystemError.setVisible(visible)
        // invoke(true) sets ic_18_chevron_less and invoke(false) sets ic_18_chevron_more.
        activity.binding.visibleArrow.setImageResource(
            if (visible) {
                R.drawable.ic_18_chevron_less
            } else {
                R.drawable.ic_18_chevron_more
            }
        )
    }
}
