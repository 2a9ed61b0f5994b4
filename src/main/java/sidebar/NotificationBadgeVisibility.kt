/*
 * Shows or hides the drawer header's notification badge straight from the incoming boolean and
 * leaves every other view alone.
 */
package sidebar

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

internal class NotificationBadgeVisibility(private val fragment: SidebarFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.run {
            mainSidebar.drawerHeader.drawerNotificationBadge.setVisible(visible)
        }
    }
}
