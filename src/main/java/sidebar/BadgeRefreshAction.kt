package sidebar

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.sidebar.SidebarViewModel

class BadgeRefreshAction(private val viewModel: SidebarViewModel) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) {
        // The tick is refreshed before the data, in that order.
        viewModel.badgeController.refreshTick()
        viewModel.badgeController.refreshData()
    }
}
