/*
 * Computes the next use-type selection when a chip is tapped. It reads the current selection once
 * and flips the tapped type.
 */
package app.di.historyfilter

import io.reactivex.SingleSource
import kr.mellevo.lib.view.design.widget.DesignCheckedTextView
import kr.mellevo.protocol.server.CarRentalUseType
import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheet
import rx.single.subscribeOnIo

class ToggleUseTypeFunction(
    private val historyFilterBottomSheet: HistoryFilterBottomSheet
) : ((Pair<CarRentalUseType, DesignCheckedTextView>) -> SingleSource<out Set<CarRentalUseType>>) {
    override fun invoke(
        pair: Pair<CarRentalUseType, DesignCheckedTextView>
    ): SingleSource<out Set<CarRentalUseType>> {
        // Only the use type is used, and the chip view in the pair is ignored.
        val (useType, _) = pair
        return historyFilterBottomSheet.viewModel.useTypes
            .first()
            .map {
                when {
                    // For example, current {A} with tapped B gives {A, B}, while tapped A gives
                    // {}. The caller must store the result.
                    useType in it -> it - useType
                    else -> it + useType
                }
            }
            .subscribeOnIo()
    }
}
