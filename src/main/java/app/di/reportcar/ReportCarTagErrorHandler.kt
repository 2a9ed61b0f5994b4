/*
 * On any error from the tag stream, clears the tag container and ignores the Throwable itself.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class ReportCarTagErrorHandler(
    val activity: ReportCarActivity,
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        with(activity) {
            reportCarTagContainer.clear()
        }
    }
}
