/*
 * Submits each emitted item holder list to the memo activity's adapter. It does nothing while the
 * adapter is null.
 */
package kr.mellevo.socarapp4.feature.returns.location

class ItemListObserver(
    private val activity: ReturnLocationMemoActivity,
) : (List<ReturnLocationMemoViewModel.ItemHolder>) -> Unit {
    override fun invoke(itemHolders: List<ReturnLocationMemoViewModel.ItemHolder>) {
        activity.adapter?.submitList(itemHolders)
    }
}
