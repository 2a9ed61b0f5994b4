/*
 * Builds the alert text for a MultiplePhoneNumberFound event by formatting the
 * alert_use_main_usim_noti string with the event's numberToUse.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import mellevo.Mellevo.R

internal class MultiplePhoneNumberMessage(
    private val activity: IdentificationActivity,
) : Function1<IdentificationViewModel.MultiplePhoneNumberFound, String> {

    override fun invoke(it: IdentificationViewModel.MultiplePhoneNumberFound): String =
        activity.context.getString(R.string.alert_use_main_usim_noti, it.numberToUse)
}
