/*
 * Launches the location map screen for a result through the activity's launcher. It uses the same
 * guarded pattern as the web handlers but with the for-result request flag, so it does not consume
 * the plain-launch flag. The start arguments come from the caller and are stored under a key
 * derived from the StartArgs class name. Launch failures are reported and rethrown.
 * ActivityFinisher.afterStartRequest runs whether or not the launch happened.
 */
package app.injection.delivery

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity
import gt.ActivityFinisher

class OpenLocationMapHandler(
    val activity: DeliveryLocationHomeActivity
) :
    Lambda<Unit>(1),
    Function1<LocationMapActivity.StartArgs, Unit> {
    override fun invoke(startArgs: LocationMapActivity.StartArgs) {
        val activity = this.activity.activity
        // The launcher comes from the outer screen object, which means the result is delivered to
        // whatever callback that launcher was registered with.
        val launcher = this.activity.locationMapLauncher
        // Proceeds only while requests are enabled, and disables further ones
        if (activity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(activity.context, LocationMapActivity::class.java)
                val intentExtractor = activity.intentExtractor
                val startArgsClass = LocationMapActivity.StartArgs::class
                intentExtractor.putToStartIntent(
                    intent,
                    (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                    startArgs,
                    LocationMapActivity.StartArgs::class
                )
                // The intent goes through the launcher instead of a direct start, so the map
                // screen's result can come back.
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.onActivityNotFoundForResult(e, activity, true)
                throw e
            }
        }
        ActivityFinisher.afterStartRequest(activity)
    }
}
