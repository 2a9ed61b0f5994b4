package app.registercard

import android.content.Intent
import android.net.Uri
import app.web.FinanceTermsUrls
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

/**
 * An action for opening the privacy use terms web page.
 */
class OpenPrivacyPolicyAction(
    private val activity: RegisterCardActivity
) : (Unit) -> Unit {
    /**
     * The page opens outside the app through an ACTION_VIEW intent built from a fixed terms
     * address.
     */
    override fun invoke(p1: Unit) {
        activity.activity
            .requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(FinanceTermsUrls.PRIVACY_USE)))
            .asDefault()
    }
}
