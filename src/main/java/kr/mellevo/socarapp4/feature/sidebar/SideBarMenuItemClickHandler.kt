/*
 * Handles a tap on a sidebar menu item by logging a click event, closing the host sidebar and
 * opening the item's link as an ACTION_VIEW intent.
 */
package kr.mellevo.socarapp4.feature.sidebar

import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class SideBarMenuItemClickHandler(
    private val item: SidebarViewModel.ItemHolder.SideBarMenuItem,
    private val fragment: SidebarFragment
) : (Unit) -> Unit {
    /**
     * The Unit argument is unused; all inputs come from the constructor.
     */
    override fun invoke(p1: Unit) {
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
