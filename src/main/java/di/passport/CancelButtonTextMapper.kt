package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kotlin.Pair as p_2
import mellevo.Mellevo.R
import kotlin.Function1 as l_2

/** 이용권 유지 */
class CancelButtonTextMapper(
    val activity: PassportSuspendActivity,
) : l_2<Boolean, p_2<String, Boolean>> {
    /**
     * Pairs the button label with the flag it came from, so a later step can set the text and
     * related visibility from one value.
     */
    override fun invoke(isMaintainPassport: Boolean): p_2<String, Boolean> {
        return p_2(
            activity.context.getString(
                if (isMaintainPassport) R.string.passport_freetrial_cancel_protect_sustain_button else R.string.passport_cancel_request_sustain_button,
            ),
            isMaintainPassport,
        )
    }
}
