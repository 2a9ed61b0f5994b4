/*
 * Turns a finished car wash report into the view model's EmptyViewModelCallbacksA signal; the
 * result itself is not inspected.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import kr.mellevo.protocol.server.ReportCarWashResult

/**
 * 세차 보고 완료 신호 전송
 *
 */
class SendCompleteSignalAction(private val viewModel: ReportCarWashViewModel) : (ReportCarWashResult) -> Unit {

    override fun invoke(reportCarWashResult: ReportCarWashResult) {
        viewModel.sendSignal(ReportCarWashViewModel.EmptyViewModelCallbacksA())
    }

}
