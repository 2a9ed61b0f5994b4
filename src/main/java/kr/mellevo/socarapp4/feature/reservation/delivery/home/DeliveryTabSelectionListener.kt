/*
 * Forwards each TabLayout selection to the activity's header view, selecting the header tab found
 * by the selected tab's text.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import com.google.android.material.tabs.TabLayout

class DeliveryTabSelectionListener(private val activity: DeliveryHomeActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Nothing happens while headerView is null.
        activity.headerView?.let { it.selectTab(it.getTab(tab?.text.toString())) }
    }
}
