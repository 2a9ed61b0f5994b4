/*
 * Opens the given URL string as an ACTION_VIEW intent through the activity's
 * requestActivityForResult, passing confirmResultLauncher, and calls asScene on what that returns.
 */
package app.di.license

import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class OpenUrlAction(
    private val activity: RegisterLicenseConfirmActivity,
) : (String) -> Unit {

    override fun invoke(s: String) {
        activity.activity.requestActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(s)), activity.confirmResultLauncher)
            .asScene()
    }
}
