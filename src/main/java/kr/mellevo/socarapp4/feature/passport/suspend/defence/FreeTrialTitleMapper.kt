/*
 * Maps the free-trial flag to a triple of string resource ids, ordered as title, keep button, then
 * end or cancel button.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import mellevo.Mellevo.R

object FreeTrialTitleMapper : (Boolean) -> Triple<Int, Int, Int> {
    override fun invoke(isFreeTrial: Boolean): Triple<Int, Int, Int> {
        // True picks the free-trial strings, whose third id is the end button; false picks the
        // regular strings with the cancel button.
        return if (isFreeTrial) {
            Triple(
                R.string.passport_freetrial_cancel_protect_title,
                R.string.passport_freetrial_cancel_protect_sustain_button,
                R.string.passport_freetrial_cancel_protect_end_button
            )
        } else {
            Triple(
                R.string.passport_cancel_protect_title,
                R.string.passport_cancel_protect_sustain_button,
                R.string.passport_cancel_protect_cancel_button
            )
        }
    }
}
