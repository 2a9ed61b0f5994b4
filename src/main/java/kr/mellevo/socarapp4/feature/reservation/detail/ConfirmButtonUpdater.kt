/*
 * Applies a triple of button text, additional message and visibility flag to the confirm area, in
 * that order. The flag shows or hides the message text and its arrow together.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.ui.extensions.setVisible

class ConfirmButtonUpdater(
    private val activity: ReservationActivity,
) : Function1<Triple<String, String, Boolean>, Unit> {
    override fun invoke(triple: Triple<String, String, Boolean>) {
        val (buttonText, textMessage, textMessageVisibility) = triple
        activity.binding.buttonConfirm.text = buttonText
        activity.binding.textAdditionalMessage.text = textMessage
        activity.binding.textAdditionalMessage.setVisible(textMessageVisibility)
        activity.binding.arrowAdditionalMessage.setVisible(textMessageVisibility)
    }
}
