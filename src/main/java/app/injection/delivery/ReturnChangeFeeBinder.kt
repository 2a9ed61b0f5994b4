/*
 * Shows or hides the return change fee row and writes the surcharge text formatted as won.
 */
package app.injection.delivery

import app.ui.extensions.setVisible
import app.format.toWon
import kotlin.jvm.internal.Lambda
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

class ReturnChangeFeeBinder(
    val activity: DeliveryLocationHomeActivity
) :
    Lambda<Unit>(1),
    Function1<Int?, Unit> {
    override fun invoke(price: Int?) {
        // Only zero hides the row; a null price is not equal to zero, so the row stays visible.
        activity.binding.containerDeliveryReturnChangeFee.setVisible(price != 0)
        // The text is set even when the row is hidden.
        activity.binding.deliveryReturnChangeFee.text =
            activity.appContext.getString(mellevo.Mellevo.R.string.mellevo_surcharge, price.toWon())
    }
}
