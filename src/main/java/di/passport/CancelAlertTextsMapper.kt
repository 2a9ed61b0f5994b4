/*
 * Picks the message and negative-button string resources for the cancel alert: the free-trial text
 * with a close button when refundable, otherwise the plain cancel text.
 */
package di.passport

import mellevo.Mellevo.R

object CancelAlertTextsMapper : (Boolean) -> Pair<Int, Int> {
    override fun invoke(refundable: Boolean): Pair<Int, Int> {
        return if (refundable) {
            R.string.passport_freetrial_cancel_request_alert_text to R.string.close
        } else {
            R.string.passport_cancel_request_alert to R.string.common_str_cancel
        }
    }
}
