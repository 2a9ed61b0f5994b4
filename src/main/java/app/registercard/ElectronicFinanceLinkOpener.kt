/*
 * Opens the electronic finance terms page by passing an ACTION_VIEW intent for
 * FinanceTermsUrls.ELECTRONIC_FINANCE to the wrapped activity, ignoring the Unit it receives.
 */
package app.registercard

import android.content.Intent
import android.net.Uri
import app.web.FinanceTermsUrls
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class ElectronicFinanceLinkOpener(
    private val activity: RegisterCardActivity,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.activity
            .requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(FinanceTermsUrls.ELECTRONIC_FINANCE)))
            .asDefault()
    }
}
