/*
 * Rx predicate that keeps only ReportFailedSignal values from a stream of base signals and drops
 * all others.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal object ReportFailedSignalFilter : Predicate<BaseViewModel.BaseSignal> {
    override fun test(it: BaseViewModel.BaseSignal): Boolean {
        return it is ReportCarPhotoViewModel.ReportFailedSignal
    }
}
