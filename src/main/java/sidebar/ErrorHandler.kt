/*
 * Responds to any error by closing the host sidebar; the throwable is never inspected.
 */
package sidebar

import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

internal class ErrorHandler(private val fragment: SidebarFragment) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        fragment.closeHostSidebar()
    }
}
