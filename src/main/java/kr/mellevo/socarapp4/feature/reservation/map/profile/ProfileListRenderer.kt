/*
 * Shows a list of profile items and an optional scroll target in the dialog's RecyclerView, then
 * tells the view model that initialization is done.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

import app.ui.extensions.setLayoutHeight
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectViewModel.ItemHolder

class ProfileListRenderer(
    private val fragment: ProfileSelectDialogFragment,
) : (Pair<List<ItemHolder>, Optional<Int>>) -> Unit {

    override fun invoke(p1: Pair<List<ItemHolder>, Optional<Int>>) {
        val (items, scrollTo) = p1
        // The view's height is the item height times the item count, capped at MAX_HEIGHT_PX.
        fragment.binding.recyclerView.setLayoutHeight(
            minOf(ProfileSelectDialogFragment.ITEM_HEIGHT_PX * items.size, ProfileSelectDialogFragment.MAX_HEIGHT_PX)
        )
        // If the adapter is null, the list is skipped, but the height and the completion signal
        // are still applied.
        fragment.adapter?.submitList(items)

        scrollTo.orNull?.let { position ->
            fragment.binding.recyclerView.scrollToPosition(position)
        }

        // This is emitted after every render, not only the first.
        fragment.viewModel.initializeCompleted.onNext(true)
    }
}
