/*
 * Returns true when subSectionByLocation is not VISIBLE, so gone and invisible both count as
 * hidden; the Unit input is ignored.
 */
package torrorel

import androidx.core.view.isVisible
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity

internal class LocationSectionHidden(
    private val activity: TorroRelActivity
) : (Unit) -> Boolean {
    override fun invoke(it: Unit): Boolean {
        return !activity.binding.subSectionByLocation.isVisible
    }
}
