/*
 * Casts a base signal to ReportCompleteSignal; any other signal type throws ClassCastException, so
 * it must receive only matching signals.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal object ToReportCompleteSignal :
    Function<BaseViewModel.BaseSignal, ReportCarPhotoViewModel.ReportCompleteSignal> {
    override fun apply(it: BaseViewModel.BaseSignal): ReportCarPhotoViewModel.ReportCompleteSignal {
        return it as ReportCarPhotoViewModel.ReportCompleteSignal
    }
}
