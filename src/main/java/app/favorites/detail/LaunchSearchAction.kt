/*
 * Opens the search screen in favorites mode and routes its result through the detail screen's
 * result launcher. The host's request flag lets only one launch through until something sets it
 * back to true.
 */
package app.favorites.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import gt.ActivityFinisher
import errors.ErrorReporter

class LaunchSearchAction(private val activity: FavoritesLocationDetailActivity) : (Unit) -> Unit {

    override fun invoke(u: Unit) {
        val host = activity.activity
        val args = SearchActivity.StartArgs(isFavoritesMode = true)
        val launcher = activity.resultLauncher

        // The atomic swap from true to false means a second call made while the flag is false
        // skips the launch.
        if (host.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(host.context, SearchActivity::class.java)
                val intentExtractor = host.intentExtractor
                val argsClass = SearchActivity.StartArgs::class
                val qualifiedName = argsClass.qualifiedName
                // The key is the qualified class name, or the JVM name when that is null, followed
                // by "<start-intent-args>".
                intentExtractor.putToStartIntent(
                    intent,
                    (qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    SearchActivity.StartArgs::class,
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, host, true)
                // Rethrowing after the report means ActivityFinisher.handle is not reached when no
                // activity can take the intent.
                throw e
            }
        }
        ActivityFinisher.handle(host)
    }
}
