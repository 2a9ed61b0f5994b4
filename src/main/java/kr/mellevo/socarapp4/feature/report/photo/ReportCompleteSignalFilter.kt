package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only ReportCompleteSignal, guarding the ToReportCompleteSignal cast.
 */
internal object ReportCompleteSignalFilter : q_2<BaseViewModel.BaseSignal> {
    override fun test(it: BaseViewModel.BaseSignal): Boolean {
        return it is ReportCarPhotoViewModel.ReportCompleteSignal
    }
}
