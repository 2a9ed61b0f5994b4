/*
 * Acts as an error filter for the delivery location view model: it returns true when it handles
 * the error and false when it leaves the error to other handling.
 */
package app.injection.delivery

import kotlin.jvm.internal.Lambda
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel

class ParamNotFoundHandler(
    val viewModel: DeliveryLocationHomeViewModel
) :
    Lambda<Boolean>(1),
    Function1<Throwable, Boolean> {
    override fun invoke(it: Throwable): Boolean {
        // For a missing parameter, an empty signal is sent and the error counts as handled; any
        // other throwable gives false.
        return if (it is BaseViewModel.ParamNotFoundException) {
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            true
        } else {
            false
        }
    }
}
