/*
 * Opens the web view for one rental through the activity's result launcher, then finishes the
 * activity. The launch happens only if the activity's result-request flag was set. An
 * ActivityNotFoundException is reported and then rethrown.
 */
package kr.mellevo.socarapp4.feature.history

import android.content.ActivityNotFoundException
import android.content.Intent
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import errors.ErrorReporter

class RentalWebLauncher(
    private val activity: HistoryActivity,
    private val rental: CarRentalCompact,
    ) : (Unit) -> Unit {

    override fun invoke(event: Unit) {
        activity.activity.run {
            // The args are built before the flag check, so they exist even when no launch follows.
            val startArgs = WebViewActivity.StartArgs.toRental(rental.id)
            val dispatcher = this@RentalWebLauncher.activity.resultLauncher
            // Launches only while result requests are enabled; the flag is cleared on the way in.
            if (isEnableRequestActivityForResult.compareAndSet(true, false)) {
                try {
                    Intent(context, WebViewActivity::class.java).also { intent ->
                        val argsClass = WebViewActivity.StartArgs::class
                        // The extra key is the StartArgs class's qualified name, or its JVM name
                        // when that is null, plus a fixed suffix. Anything reading the args needs
                        // that same key.
                        intentExtractor.putToStartIntent(intent, (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>", startArgs, WebViewActivity.StartArgs::class)
                        dispatcher.launch(intent)
                    }
                } catch (error: ActivityNotFoundException) {
                    ErrorReporter.onStartActivityForResultFailed(error, this, true)
                    // Rethrowing after the report skips the finish call below for this failure.
                    throw error
                }
            }
            // Runs whether or not the launch happened, so a cleared flag still closes the screen.
            ActivityFinisher.finish(this)
        }
    }
}
