/*
 * Casts a base signal to UploadUpdateSignal; any other signal type throws ClassCastException, so
 * it must receive only matching signals.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal object ToUploadUpdateSignal :
    Function<BaseViewModel.BaseSignal, ReportCarPhotoViewModel.UploadUpdateSignal> {
    override fun apply(it: BaseViewModel.BaseSignal): ReportCarPhotoViewModel.UploadUpdateSignal {
        return it as ReportCarPhotoViewModel.UploadUpdateSignal
    }
}
