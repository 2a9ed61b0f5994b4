/*
 * Writes a label and flag pair onto the suspend screen's binding, such as the pair
 * CancelButtonTextMapper builds: the label goes on the maintain button, and the negated flag goes
 * to the refund info text.
 */
package di.passport

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kotlin.Unit
import kotlin.Pair
import kotlin.Function1

class CancelButtonBinder(
    val activity: PassportSuspendActivity,
) : Function1<Pair<String, Boolean>, Unit> {
    override fun invoke(it: Pair<String, Boolean>): Unit {
        val (text, isMaintainPassport) = it
        activity.binding.apply {
            buttonMaintainPassport.text = text
            // Negated, so (label, true) calls setVisible(false) on the refund info.
            textPassportRefundInfo.setVisible(!isMaintainPassport)
        }
        return Unit
    }
}
