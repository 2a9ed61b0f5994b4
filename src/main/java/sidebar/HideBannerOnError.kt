/*
 * Hides the sidebar banner container on any error; the throwable is ignored, so every error type
 * has the same effect.
 */
package sidebar

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

private class HideBannerOnError(private val fragment: SidebarFragment) : (Throwable) -> Unit {
    override fun invoke(errs: Throwable) {
        fragment.binding.mainSidebar.sidebarBannerContainer.setVisible(false)
    }
}
