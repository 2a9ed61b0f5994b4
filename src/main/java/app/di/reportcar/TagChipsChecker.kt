/*
 * Sets every chip's checked state from the selected tags. A chip is checked only when its text is
 * in the list, so an empty list unchecks all chips.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class TagChipsChecker(
    private val activity: ReportCarActivity
) : (List<String>) -> Unit {

    override fun invoke(selectedTags: List<String>) = with(activity) {

        reportCarTagContainer.getChips().forEach { (tagText, tagUi) ->
            tagUi.isChecked = tagText in selectedTags
        }
    }
}
