/*
 * On each trigger, takes the first value of the view model's filteredState and selectedUseType. It
 * turns each into a list and zips the two into a single Single of a pair, which succeeds once both
 * have a value.
 */
package kr.mellevo.socarapp4.feature.history

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.CarRentalUseType
import rx.single.Irrelevant

class FilterStateCombiner(private val viewModel: HistoryViewModel) : (Irrelevant) -> SingleSource<out Pair<List<CarRentalState>, List<CarRentalUseType>>> {

    /**
     * Returns every CarRentalState not in the set, in declaration order. An empty set yields all
     * values, and a set holding all values yields an empty list.
     */
    object RentalStateComplement : (Set<CarRentalState>) -> List<CarRentalState> {
        override fun invoke(it: Set<CarRentalState>): List<CarRentalState> {
            return (CarRentalState.values().toSet() - it).toList()
        }
    }

    /**
     * Copies the selected use types into a list in the set's own iteration order.
     */
    object UseTypeListMapper : (Set<CarRentalUseType>) -> List<CarRentalUseType> {
        override fun invoke(it: Set<CarRentalUseType>): List<CarRentalUseType> {
            return it.toList()
        }
    }

    /**
     * The Irrelevant argument is unused; only the view model's current filter values shape the
     * result.
     */
    override fun invoke(it: Irrelevant): SingleSource<out Pair<List<CarRentalState>, List<CarRentalUseType>>> {
        val filteredStates = viewModel.filteredState.first().map(RentalStateComplement::invoke)
        val useTypes = viewModel.selectedUseType.first().map(UseTypeListMapper::invoke)
        return Singles.zip(filteredStates, useTypes)
    }
}
