/*
 * Pushes a new rental-state selection into the history filter view model and flags the filter as
 * updated.
 */
package app.di.historyfilter

import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheet

class StatesUpdater(
    private val historyFilterBottomSheet: HistoryFilterBottomSheet
) : ((Set<CarRentalState>) -> Unit) {
    override fun invoke(states: Set<CarRentalState>) {
        // updated is set to true before states is changed, so its observers hear of the change
        // first.
        historyFilterBottomSheet.viewModel.updated.onNext(true)
        historyFilterBottomSheet.viewModel.states.onNext(states)
    }
}
