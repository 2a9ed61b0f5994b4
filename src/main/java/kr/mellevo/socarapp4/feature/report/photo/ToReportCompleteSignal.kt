package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Unchecked cast to ReportCompleteSignal; pair it with ReportCompleteSignalFilter or it throws.
 */
internal object ToReportCompleteSignal :
    o_2<BaseViewModel.BaseSignal, ReportCarPhotoViewModel.ReportCompleteSignal> {
    override fun apply(it: BaseViewModel.BaseSignal): ReportCarPhotoViewModel.ReportCompleteSignal {
        return it as ReportCarPhotoViewModel.ReportCompleteSignal
    }
}
