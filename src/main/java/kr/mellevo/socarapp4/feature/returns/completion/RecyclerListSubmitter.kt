/*
 * Submits the item list to the activity's adapter. When the adapter is null, the list is dropped.
 */
package kr.mellevo.socarapp4.feature.returns.completion

internal class RecyclerListSubmitter internal constructor(
    private val activity: ReturnCompletionActivity,
) : (List<ReturnCompletionViewModel.ItemHolder>) -> Unit {
    override fun invoke(list: List<ReturnCompletionViewModel.ItemHolder>) {
        activity.adapter?.submitList(list)
    }
}
