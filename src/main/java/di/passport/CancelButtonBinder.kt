package di.passport

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kotlin.Unit as f0_2
import kotlin.Pair as p_2
import kotlin.Function1 as l_2

class CancelButtonBinder(
    val activity: PassportSuspendActivity,
) : l_2<p_2<String, Boolean>, f0_2> {
    override fun invoke(it: p_2<String, Boolean>): f0_2 {
        // The pair is read as label first, then the maintain flag.
        val (text, isMaintainPassport) = it
        activity.binding.apply {
            buttonMaintainPassport.text = text
            // The refund info is hidden while the passport is kept and shown otherwise.
            textPassportRefundInfo.setVisible(!isMaintainPassport)
        }
        return f0_2
    }
}
