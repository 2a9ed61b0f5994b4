/*
 * Takes the negative tag list from an optional tags result, and an empty result stays empty.
 */
package app.di.reportcar

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetCarReportTagsResult

class NegativeTagsMapper : (Optional<GetCarReportTagsResult>) -> Optional<List<String>> {

    override fun invoke(result: Optional<GetCarReportTagsResult>): Optional<List<String>> = result.map { it.negativeTags }

}
