/*
 * Passes StartArgs only when contentUriList holds at least one URI; an empty list yields false.
 */
package app.lansavik

import kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity

internal object SwipeHasContentPredicate : (ReportCarSwipeImageActivity.StartArgs) -> Boolean {
    override fun invoke(p: ReportCarSwipeImageActivity.StartArgs): Boolean {
        return p.contentUriList.isNotEmpty()
    }
}
