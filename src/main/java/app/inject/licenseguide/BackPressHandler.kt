/*
 * Forwards each Irrelevant signal to the activity's back-press dispatcher, so a stream event acts
 * like the system back button.
 */
package app.inject.licenseguide

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideActivity

class BackPressHandler(private val activity: RegisterLicenseGuideActivity) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
