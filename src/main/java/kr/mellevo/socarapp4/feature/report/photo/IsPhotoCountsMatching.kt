/*
 * Decides whether the collected photos cover the reporting view: for the interior group, the
 * number of photo types must equal the number of views and both inputs must be present, while
 * every other group passes.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.protocol.server.GetCarReportingViewResult
import kr.mellevo.socarapp4.common.model.UriString

object IsPhotoCountsMatching : Function1<
    @JvmSuppressWildcards Triple<
        Optional<@JvmSuppressWildcards CarStateSectionGroup>,
        Optional<@JvmSuppressWildcards GetCarReportingViewResult>,
        Optional<@JvmSuppressWildcards Map<String, List<UriString>>>
    >, @JvmSuppressWildcards Boolean> {

    // Only the interior group needs a photo type for every reporting view.
    override fun invoke(
        triple: Triple<
            Optional<CarStateSectionGroup>,
            Optional<GetCarReportingViewResult>,
            Optional<Map<String, List<UriString>>>
        >,
    ): Boolean {
        val (optionalSectionGroup, optionalViewResult, optionalPhotoMap) = triple
        // An empty section-group optional also skips the check and yields true.
        if (optionalSectionGroup.getOrNull() == CarStateSectionGroup.INTERNAL_GROUP) {
            val photoUrisByType = optionalPhotoMap.getOrNull()
            val reportingView = optionalViewResult.getOrNull()?.views
            val hasViewResult = optionalViewResult.isDefined()
            val hasPhotoMap = optionalPhotoMap.isDefined()
            // The two presence flags are needed because two null sizes would compare equal. For
            // example, 3 views with photos under 2 types gives false, and a missing view result or
            // photo map gives false whatever the sizes.
            return photoUrisByType?.size == reportingView?.size && hasViewResult && hasPhotoMap
        }
        return true
    }
}
