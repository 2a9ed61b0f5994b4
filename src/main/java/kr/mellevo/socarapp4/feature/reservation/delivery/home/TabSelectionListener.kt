/*
 * Scrolls the car list to the section named by the selected tab's text. Reselecting or leaving a
 * tab does nothing.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import com.google.android.material.tabs.TabLayout

internal class TabSelectionListener(
    private val activity: DeliveryHomeActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) { }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or null text becomes the string "null", because toString() is called on a
        // nullable value.
        val tabText = tab?.text.toString()
        activity.scrollCarListToSection(tabText, false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
