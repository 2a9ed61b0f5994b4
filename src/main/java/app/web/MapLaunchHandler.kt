/*
 * Handles a reservation type paired with map start arguments. For KTX it opens the rent map screen
 * from the web view's activity and then finishes that activity. Every other type is ignored. An
 * atomic flag gates the launch, so a later call that finds the flag false skips the launch and
 * only finishes the activity.
 */
package app.web

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName

class MapLaunchHandler(private val webViewActivity: WebViewActivity) : Function1<Pair<CombinedReservationType, RentMapActivity.StartArgs>, Unit> {

    override fun invoke(pair: Pair<CombinedReservationType, RentMapActivity.StartArgs>) {

        val (type, args) = pair

        when (type) {
            CombinedReservationType.KTX -> {
                val activity = webViewActivity.activity
                val launcher = webViewActivity.intentLauncher
                // Atomically switches the flag from true to false so that only one map launch
                // proceeds; nothing in this handler sets it back to true.
                if (activity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
                    try {
                        val intent = Intent(activity.context, RentMapActivity::class.java)
                            .apply {
                                // The extras key is derived from the name of the args class
                                val argsClass = RentMapActivity.StartArgs::class
                                // The key joins the args class's qualified name, or its JVM name
                                // when Kotlin has no qualified name, with a fixed suffix.
                                activity.intentExtractor.putToStartIntent(
                                    this,
                                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                                    args,
                                    RentMapActivity.StartArgs::class
                                )
                            }
                        launcher.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        // Reports the error and then rethrows it, so the finish call below is
                        // skipped when the map activity cannot be found.
                        ErrorReporter.report(e, activity, true)
                        throw e
                    }
                }
                // Runs whether or not the flag allowed a launch.
                ActivityFinisher.finish(activity)
            }

            else -> Unit
        }
    }
}
