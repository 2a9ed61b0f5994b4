/*
 * Submits an item list to the activity's recycler adapter; if that adapter is null or of another
 * type, the call does nothing.
 */
package kr.mellevo.socarapp4.feature.developer.reference.icon

class SubmitListAction(
    private val activity: ReferenceIconActivity,
): (List<ReferenceIconViewModel.ItemHolder>) -> Unit {
    override fun invoke(list: List<ReferenceIconViewModel.ItemHolder>) {
        (activity.binding.recyclerView.adapter as? ReferenceIconActivity.ReferenceIconAdapter)?.submitList(list)
    }
}
