/*
 * Turns a maintain-passport flag into a pair of the button label and the same flag, so a later
 * step gets both the text and the state in one value.
 */
package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kotlin.Pair
import mellevo.Mellevo.R
import kotlin.Function1

/** 이용권 유지 */
class CancelButtonTextMapper(
    val activity: PassportSuspendActivity,
) : Function1<Boolean, Pair<String, Boolean>> {
    override fun invoke(isMaintainPassport: Boolean): Pair<String, Boolean> {
        // True picks the free-trial protect label and false picks the cancel-request label.
        return Pair(
            activity.context.getString(
                if (isMaintainPassport) R.string.passport_freetrial_cancel_protect_sustain_button else R.string.passport_cancel_request_sustain_button,
            ),
            isMaintainPassport,
        )
    }
}
