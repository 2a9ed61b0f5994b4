/*
 * Pushes a new use-type selection into the history filter view model and flags the filter as
 * updated.
 */
package app.di.historyfilter

import kr.mellevo.protocol.server.CarRentalUseType
import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheet

class UseTypesUpdater(
    private val historyFilterBottomSheet: HistoryFilterBottomSheet
) : ((Set<CarRentalUseType>) -> Unit) {
    override fun invoke(useTypes: Set<CarRentalUseType>) {
        // updated is set to true before useTypes changes, so its observers learn of the change
        // first.
        historyFilterBottomSheet.viewModel.updated.onNext(true)
        historyFilterBottomSheet.viewModel.useTypes.onNext(useTypes)
    }
}
