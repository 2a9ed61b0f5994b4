/*
 * Submits each new item list to the adapter; nothing happens while the adapter is null.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

class ItemListHandler(
    private val activity: ReturnFeedbackActivity,
) : (List<ReturnFeedbackViewModel.ItemHolder>) -> Unit {
    override fun invoke(items: List<ReturnFeedbackViewModel.ItemHolder>) {
        activity.adapter?.submitList(items)
    }
}
