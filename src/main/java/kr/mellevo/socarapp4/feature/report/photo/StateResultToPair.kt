/*
 * Pairs whether the request carried any photos with the result's message value, which is null when
 * there is no message.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.protocol.server.ReportCarStateParams
import kr.mellevo.protocol.server.ReportCarStateResult

private class StateResultToPair(
  private val params: ReportCarStateParams,
) : (ReportCarStateResult) -> Pair<Boolean, String?> {
  override fun invoke(result: ReportCarStateResult): Pair<Boolean, String?> {
    return params.photos.isNotEmpty() to (result.message?.value)
  }
}
