/*
 * Error predicate that turns a missing-parameter exception into an EmptySignal on the view model
 * and reports it handled; any other throwable returns false.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ParamNotFoundHandler(private val viewModel: ReportCarPhotoViewModel) : Function1<Throwable, Boolean> {
    override fun invoke(it: Throwable): Boolean {
        return if (it is BaseViewModel.ParamNotFoundException) {
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            true
        } else {
            false
        }
    }
}
