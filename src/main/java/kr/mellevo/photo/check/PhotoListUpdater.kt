/*
 * Pushes a new photo list into the adapter and refreshes the index text in the commit callback, so
 * the count shown is the new list's size. It also toggles the empty view and the toolbar action on
 * whether any photos remain.
 */
package kr.mellevo.photo.check

import app.ui.extensions.setVisible

internal class PhotoListUpdater(
    private val activity: CheckPhotoActivity
) : (List<CheckPhotoViewModel.Photo>) -> Unit {
    override fun invoke(list: List<CheckPhotoViewModel.Photo>) {
        activity.run {
            adapter.submitList(list) {
                binding.viewPager.currentItem.let {
                    binding.indexIndicator.text = "${it + 1}/${adapter.currentList.size}"
                }
            }
            binding.emptyView.setVisible(list.isEmpty())
            binding.toolbar.end1TextAction.setVisible(list.isNotEmpty())
        }
    }
}
