/*
 * Flattens the photo map into one image per URI, each tagged with its type key; {a: [u1, u2], b:
 * [u3]} gives three images in map iteration order.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.report.upload.ReportCarImage

object ToReportCarImages : Function1<@JvmSuppressWildcards Map<String, List<UriString>>, @JvmSuppressWildcards List<ReportCarImage>> {
    override fun invoke(list: Map<String, List<UriString>>): List<ReportCarImage> = list
        .flatMap { (type, uris) ->
            uris.map { ReportCarImage(it, type) }
        }
}
