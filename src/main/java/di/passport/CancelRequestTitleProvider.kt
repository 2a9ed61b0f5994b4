/*
 * Maps a free-trial flag to the cancel-request title: true picks the free-trial title string,
 * false the regular one, both resolved through the activity's context.
 */
package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity

internal class CancelRequestTitleProvider(private val activity: PassportSuspendActivity) : (Boolean) -> String {

    override fun invoke(it: Boolean): String {
        return activity.context.getString(if (it) {
            mellevo.Mellevo.R.string.passport_freetrial_cancel_request_title
        } else {
            mellevo.Mellevo.R.string.passport_cancel_request_title
        })
    }

}
