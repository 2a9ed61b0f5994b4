/*
 * Shows or hides the drawer header's business badge and always sets the current-credit container
 * to the opposite state.
 */
package sidebar

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

internal class BusinessBadgeVisibility(private val fragment: SidebarFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.run {
            mainSidebar.drawerHeader.businessBadge.setVisible(visible)

            // A visible badge hides the credit container, and a hidden badge shows it.
            val businessHasMoney = !visible

            mainSidebar.drawerHeader.containerCurrentCredit.setVisible(businessHasMoney)
        }
    }
}
