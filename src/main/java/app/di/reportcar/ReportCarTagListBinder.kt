/*
 * Passes the tag list to the container's setChips, along with a TagChipFactory that inflates a
 * view for each tag.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class ReportCarTagListBinder(
    val activity: ReportCarActivity,
) : (List<String>) -> Unit {

    override fun invoke(list: List<String>) {
        activity.reportCarTagContainer.setChips(list, TagChipFactory(activity))
    }
}
