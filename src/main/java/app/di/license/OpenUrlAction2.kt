/*
 * Opens the driver terms address held in DriverTermsUrls.UID by firing an ACTION_VIEW intent, so
 * whichever installed app handles that URI shows it; the Unit argument is ignored.
 */
package app.di.license

import android.content.Intent
import android.net.Uri
import app.web.DriverTermsUrls
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class OpenUrlAction2(
    private val activity: RegisterLicenseConfirmActivity,
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        with(activity) {
            // inside with(), `activity` is the screen's own activity property
            activity.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(DriverTermsUrls.UID))).asDefault()
        }
    }
}
