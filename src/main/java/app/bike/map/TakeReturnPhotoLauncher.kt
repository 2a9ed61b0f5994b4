/*
 * Acts on a ride-started flag and an optional riding id. If a ride has started and an id is
 * present, it refreshes info on the view model. If no ride has started but an id is present, it
 * starts the return-photo activity with the id as start arguments and then calls
 * ActivityFinisher.afterStart. If the id is empty, it does nothing in either case.
 */
package app.bike.map

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity
import gt.ActivityFinisher

class TakeReturnPhotoLauncher(private val activity: BikeMapActivity) :
    Function1<Pair<Boolean, Optional<String>>, Unit> by {
    val rideStarted = it.first
    val optionalActiveRidingId = it.second
    if (rideStarted && optionalActiveRidingId.isDefined()) activity.bikeMapViewModel.updateJaltaLixInfo()
    if (!rideStarted && optionalActiveRidingId.isDefined()) optionalActiveRidingId.getOrNull()?.let { ridingId ->
        val hostActivity = activity.activity
        val args = BikeTakeReturnPhotoActivity.StartArgs(ridingId = ridingId)
        val launcher = activity.locationSettingsLauncher
        // Only one activity-for-result request may be started at a time
        if (hostActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(hostActivity.context, BikeTakeReturnPhotoActivity::class.java)
                val argsClass = BikeTakeReturnPhotoActivity.StartArgs::class
                // The extra key is the StartArgs class's qualified name, or its JVM name when
                // there is none, followed by <start-intent-args>.
                hostActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    BikeTakeReturnPhotoActivity.StartArgs::class,
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, hostActivity, true)
                // The failure is reported and then rethrown, so the calling stream receives the
                // error and ActivityFinisher.afterStart is skipped.
                throw e
            }
        }
        // This also runs when compareAndSet fails and nothing was launched.
        ActivityFinisher.afterStart(hostActivity)
    }
}
