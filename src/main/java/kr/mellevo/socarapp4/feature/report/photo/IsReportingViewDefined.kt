/*
 * Returns true only when the reporting view result optional holds a value, and false for an empty
 * optional.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetCarReportingViewResult

class IsReportingViewDefined : Function1<@JvmSuppressWildcards Optional<@JvmSuppressWildcards GetCarReportingViewResult>, @JvmSuppressWildcards Boolean> {
    override fun invoke(option: Optional<GetCarReportingViewResult>): Boolean {
        if (option.isDefined()) {
            option.getOrThrow()
            return true
        }
        return false
    }
}
