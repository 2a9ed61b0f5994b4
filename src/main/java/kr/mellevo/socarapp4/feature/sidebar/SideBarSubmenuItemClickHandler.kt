/*
 * Handles a tap on a sidebar submenu item: logs a click, closes the host sidebar and opens the
 * item's link as an ACTION_VIEW intent.
 */
package kr.mellevo.socarapp4.feature.sidebar

import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class SideBarSubmenuItemClickHandler(
    private val item: SidebarViewModel.ItemHolder.SideBarSubmenuItem,
    private val fragment: SidebarFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Submenu clicks share component_name "sidebar_menu" with top-level items, so only
        // component_id and text tell them apart.
        AnalyticsEvent.Click(
            component_id = item.loggingUuid,
            component_name = "sidebar_menu",
            page_name = "sidebar",
            text = item.loggingTitle
        ).logAnalytics()

        fragment.closeHostSidebar()
        fragment.fragment.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
            .asDefault()
    }

}
