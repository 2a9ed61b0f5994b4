/*
 * Triggers the sidebar view model's badge refresh on every tick; the tick's own value is ignored.
 */
package sidebar

import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

internal class BadgeRefresher(private val fragment: SidebarFragment) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        fragment.viewModel.badgeRefreshTick()
    }
}
