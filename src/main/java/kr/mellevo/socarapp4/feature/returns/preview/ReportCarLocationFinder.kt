/*
 * Picks the first task item whose type is REPORT_CAR_LOCATION and wraps it with asOptional; when
 * the list is empty or has no such item, asOptional gets null.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarReturnTaskType

object ReportCarLocationFinder : (List<CarReturnTaskItem>) -> Optional<CarReturnTaskItem> {
    override fun invoke(list: List<CarReturnTaskItem>): Optional<CarReturnTaskItem> {
        return list.firstOrNull { it.type == CarReturnTaskType.REPORT_CAR_LOCATION }.asOptional()
    }
}
