/*
 * Returns the history filter's current rental-state selection as a single result that runs on the
 * IO scheduler.
 */
package app.di.historyfilter

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheet
import rx.single.subscribeOnIo

class LoadStatesFunction(
    private val historyFilterBottomSheet: HistoryFilterBottomSheet
) : ((Unit) -> SingleSource<out Set<CarRentalState>>) {
    override fun invoke(ignored: Unit): SingleSource<out Set<CarRentalState>> {
        // first() takes one value from the states stream. The Unit argument is ignored.
        return historyFilterBottomSheet.viewModel.states.first().subscribeOnIo()
    }
}
