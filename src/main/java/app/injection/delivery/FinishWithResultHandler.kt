/*
 * Closes the delivery location screen with a cancelled result when the view model emits an empty
 * signal.
 */
package app.injection.delivery

import android.app.Activity
import kotlin.jvm.internal.Lambda
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

class FinishWithResultHandler(
    val activity: DeliveryLocationHomeActivity
) :
    Lambda<Unit>(1),
    Function1<BaseViewModel.EmptySignal, Unit> {
    override fun invoke(signal: BaseViewModel.EmptySignal) {
        // The result is set before the finish call so that it applies to this finishing screen.
        activity.activity.setResult(Activity.RESULT_CANCELED)
        activity.activity.finishWithTransition().asScene()
    }
}
