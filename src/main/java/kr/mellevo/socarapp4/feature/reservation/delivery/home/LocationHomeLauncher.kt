/*
 * Launches the delivery location home screen for a result when the view model supplies its start
 * arguments. The arguments go into the intent under a key built from the class name. The intent is
 * sent through the activity's address search launcher, so the result comes back to that launcher.
 * A separate result-request flag keeps a second launch from going through. The finisher hook runs
 * afterwards unless launching throws.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity
import gt.ActivityFinisher
import errors.ErrorReporter

internal class LocationHomeLauncher(
    private val activity: DeliveryHomeActivity,
) : (DeliveryLocationHomeActivity.StartArgs) -> Unit {
    override fun invoke(args: DeliveryLocationHomeActivity.StartArgs) {
        val base = activity.activity
        val startResult = activity.addressSearchLauncher
        // Launches only while result requests are enabled, disabling them for this launch
        if (base.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(base.context, DeliveryLocationHomeActivity::class.java)
                val argsClass = DeliveryLocationHomeActivity.StartArgs::class
                base.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    DeliveryLocationHomeActivity.StartArgs::class,
                )
                startResult.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // Failures are reported through the for-result variant and then rethrown, which
                // skips the finisher hook.
                ErrorReporter.onActivityNotFoundForResult(e, base, true)
                throw e
            }
        }
        ActivityFinisher.afterStartRequest(base)
    }
}
