/*
 * Lists the titles of the views in the reporting view result, in view order. An empty optional or
 * a missing views list gives an empty list.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarReportingView
import kr.mellevo.protocol.server.GetCarReportingViewResult

object ReportingViewTitles : Function1<
    Optional<@JvmSuppressWildcards GetCarReportingViewResult>,
    @JvmSuppressWildcards List<@JvmSuppressWildcards String>
    > {

    override fun invoke(viewResult: Optional<GetCarReportingViewResult>): List<String> {
        return viewResult.getOrNull()?.views
            .orEmpty()
            .map(CarReportingView::title)
    }
}
