/*
 * Sets the map parent's layout height to the scroll view's current height, which is 0 before
 * layout.
 */
package app.rentdetail

import app.ui.extensions.setLayoutHeight
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class MapParentHeightUpdater(private val activity: RentDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.mapParent.setLayoutHeight(activity.binding.scrollView.height)
    }
}
