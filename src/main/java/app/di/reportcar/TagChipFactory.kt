/*
 * Inflates one checked text view per tag string from the tag item layout and sets its text to that
 * tag.
 */
package app.di.reportcar

import kr.mellevo.lib.view.design.widget.DesignCheckedTextView
import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import mellevo.Mellevo.R

class TagChipFactory(
    val activity: ReportCarActivity,
) : (String) -> DesignCheckedTextView {

    override fun invoke(it: String): DesignCheckedTextView {
        // Passing the container as parent with attachToRoot false gives the view the container's
        // layout params but leaves adding it to the caller.
        return (activity.layoutInflater.inflate(R.layout.item_tag_report, activity.reportCarTagContainer, false) as DesignCheckedTextView).apply {
            text = it
        }
    }
}
