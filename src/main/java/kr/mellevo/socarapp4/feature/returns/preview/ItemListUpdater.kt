/*
 * Submits a new list of item holders to the activity's adapter; while the adapter is null, the
 * list is dropped.
 */
package kr.mellevo.socarapp4.feature.returns.preview

class ItemListUpdater(
    private val activity: ReturnPreviewActivity
) : (List<ReturnPreviewViewModel.ItemHolder>) -> Unit {

    override fun invoke(list: List<ReturnPreviewViewModel.ItemHolder>) {
        activity.adapter?.submitList(list)
    }
}
