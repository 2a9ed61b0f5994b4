/*
 * Deletes the photo on the pager's current page by reading that adapter item's URI and passing it
 * to the view model.
 */
package kr.mellevo.photo.check

internal class DeleteClickHandler(
    private val activity: CheckPhotoActivity
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.binding.viewPager.currentItem.let {
            (activity.adapter.currentList[it] as CheckPhotoViewModel.Photo).uri
                .run(activity.viewModel::deletePhoto)
        }
    }
}
