/*
 * Hands a new item list to the activity's adapter; nothing happens while the adapter is null.
 */
package kr.mellevo.socarapp4.feature.report.photo

class SubmitListAction(private val activity: ReportCarPhotoActivity) : Function1<List<ReportCarPhotoViewModel.ItemHolder>?, Unit> {
    override fun invoke(list: List<ReportCarPhotoViewModel.ItemHolder>?) {
        activity.adapter?.submitList(list)
    }
}
