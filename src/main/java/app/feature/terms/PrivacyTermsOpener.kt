package app.feature.terms

import app.web.ServiceTermsUrls
import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class PrivacyTermsOpener(private val activity: TermsActivity) : (Unit) -> Unit {
    override fun invoke(click: Unit) {
        activity.startActionViewUrl(ServiceTermsUrls.PRIVACY_USE)
    }
}
