/*
 * On each signal, asks the view model's badge controller to refresh its tick first, then its data.
 */
package sidebar

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.sidebar.SidebarViewModel

class BadgeRefreshAction(private val viewModel: SidebarViewModel) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        viewModel.badgeController.refreshTick()
        viewModel.badgeController.refreshData()
    }
}
