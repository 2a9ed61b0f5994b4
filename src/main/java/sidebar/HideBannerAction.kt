/*
 * Hides the sidebar banner container, and takes no arguments, so it fits a no-argument callback.
 */
package sidebar

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

private class HideBannerAction(private val fragment: SidebarFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.mainSidebar.sidebarBannerContainer.setVisible(false)
    }
}
