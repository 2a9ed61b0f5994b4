/*
 * Pairs an item list with the view model's first scroll position, giving the input that
 * ProfileListRenderer consumes.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectViewModel.ItemHolder

class ScrollPositionItemsMapper(
    private val fragment: ProfileSelectDialogFragment,
): (List<ItemHolder>) -> SingleSource<Pair<List<ItemHolder>, Optional<Int>>> {

    override fun invoke(items: List<ItemHolder>): SingleSource<Pair<List<ItemHolder>, Optional<Int>>> {
        return fragment.viewModel
            .scrollToPosition
            .first(Optional.none())
            .map {
                items to it
            }
    }
}
