/*
 * Shows the payment-failure container only when a message is present, and puts that message in the
 * container's title.
 */
package kr.mellevo.socarapp4.feature.passport.info

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

class PaymentFailBinder(private val activity: MyPassportInfoActivity) :
    Function1<Optional<String>, Unit> {
    override fun invoke(optionalFailMessage: Optional<String>) {
        activity.binding.containerPaymentFail.setVisible(optionalFailMessage.isDefined())
        // With no message, the title is set to blank text while the container is hidden.
        activity.binding.titlePaymentFail.setText(optionalFailMessage.getOrEmpty())
    }
}
