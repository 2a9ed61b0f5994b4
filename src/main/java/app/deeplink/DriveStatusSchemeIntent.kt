/*
 * Opens the drive status screen from a deep link, passing the optional rental id for an additional
 * driver cancel and the location permission request flag as scheme arguments.
 */
package app.deeplink

import app.deeplink.MainDeepLink
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.drive.DriveStatusActivity

/**
 * Both extra arguments default to null, so callers can build the link with only the extractor and
 * uri.
 */
class DriveStatusSchemeIntent(
    intentExtractor: StateBundler,
    val additionalDriverCancelRentalId: String? = null,
    val requestLocationPermission: Boolean? = null,
    uri: Uri
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri)
) {

    override fun createIntent(context: Context): Intent {
        // CLEAR_TOP removes any activities stacked above an existing drive status instance before
        // it receives this intent.
        return Intent(context, DriveStatusActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).also {
            val argsClass = DriveStatusActivity.SchemeArgs::class
            intentExtractor.putToStartIntent(
                it,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<scheme-intent-args>",
                DriveStatusActivity.SchemeArgs(
                    additionalDriverCancelRentalId = additionalDriverCancelRentalId,
                    requestLocationPermission = requestLocationPermission
                ),
                argsClass
            )
        }
    }
}
