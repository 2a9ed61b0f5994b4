/*
 * Casts a base signal to ReportFailedSignal; any other signal type throws ClassCastException, so
 * it must receive only matching signals.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal object ToReportFailedSignal :
    Function<BaseViewModel.BaseSignal, ReportCarPhotoViewModel.ReportFailedSignal> {
    override fun apply(it: BaseViewModel.BaseSignal): ReportCarPhotoViewModel.ReportFailedSignal {
        return it as ReportCarPhotoViewModel.ReportFailedSignal
    }
}
