/*
 * Lifts the title of a reporting view result into the optional by mapping through the nested
 * extractor; an empty input stays empty, and a present result yields its title, which may be null.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetCarReportingViewResult

class ReportingViewTitleOptional : Function1<
    @JvmSuppressWildcards Optional<@JvmSuppressWildcards GetCarReportingViewResult>,
    @JvmSuppressWildcards Optional<@JvmSuppressWildcards String?>
    > {

    override fun invoke(option: Optional<GetCarReportingViewResult>): Optional<String?> {
        return option.map(ReportingViewTitle())
    }

    class ReportingViewTitle : Function1<
        GetCarReportingViewResult,
        String?
        > {
        override fun invoke(it: GetCarReportingViewResult): String? {
            return it.title
        }
    }
}
