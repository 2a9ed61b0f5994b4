/*
 * Passes the latest item list to the activity's adapter.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

/**
 * 아이템 목록 업데이트
 *
 */
class SubmitItemsAction(private val activity: ReportCarWashActivity) : (List<ReportCarWashViewModel.ItemHolder>) -> Unit {

    override fun invoke(items: List<ReportCarWashViewModel.ItemHolder>) {
        // The safe call skips the update while adapter is null, and that list is dropped.
        activity.adapter?.submitList(items)
    }

}
