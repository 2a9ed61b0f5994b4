/*
 * Hands each emitted row list to the activity's adapter, and the list is dropped while itemAdapter
 * is null.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

internal class SubmitListAction(
    private val activity: RequirementNoticeActivity
) : (List<RequirementNoticeViewModel.ItemHolder>) -> Unit {

    override fun invoke(list: List<RequirementNoticeViewModel.ItemHolder>) {
        activity.itemAdapter?.submitList(list)
    }
}
