package app.feature.terms

import app.web.ServiceTermsUrls
import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class LocationTermsOpener(private val activity: TermsActivity) : (Unit) -> Unit {
    override fun invoke(click: Unit) {
        activity.startActionViewUrl(ServiceTermsUrls.LOCATION_SERVICE)
    }
}
