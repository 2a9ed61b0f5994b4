/*
 * Sends a footer's load-more tap to the paging view model that matches the footer's history mode:
 * main, bundle or bike.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.socarapp4.feature.history.HistoryType.BIKE
import kr.mellevo.socarapp4.feature.history.HistoryType.BUNDLE
import kr.mellevo.socarapp4.feature.history.HistoryType.MELLEVO

class FooterLoadMoreHandler(
    private val footer: HistoryItemHolder.Footer,
    private val activity: HistoryActivity
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        // A footer with any other mode falls to the else branch and loads nothing.
        when (footer.historyMode) {
            MELLEVO -> activity.viewModel.loadMore()
            BUNDLE -> activity.bundleViewModel.loadMore()
            BIKE -> activity.bikeViewModel.loadMore()
            else -> Unit
        }
    }
}
