/*
 * Binds a tab header at a given position and hands its tab layout to the activity.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.View
import kr.mellevo.lib.view.design.widget.DesignTabLayout

class TabLayoutBinder(
    private val tabs: List<DeliveryHomeViewModel.ItemHolder>,
    private val activity: DeliveryHomeActivity
): (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        if (view is DesignTabLayout) {
            // Listeners are cleared on each bind, and tab names are set only for TAB holders.
            view.clearOnTabSelectedListeners()
            (tabs[position] as? DeliveryHomeViewModel.ItemHolder.TAB)?.apply { view.setTabs(tabNames) }
            activity.tabLayout = view
        }
    }
}
