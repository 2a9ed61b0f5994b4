/*
 * Starts the favorites location detail screen for a result, with its StartArgs stored in the
 * intent. A compare-and-set on the base activity's isEnableRequestActivityForResult flag lets only
 * the caller that finds it true launch; later calls skip launching until the flag is set back to
 * true. After a launch or a skip, ActivityFinisher.afterStartRequest runs on the base activity.
 */
package app.di.favoritesmap

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity
import kotlin.reflect.jvm.jvmName
import gt.ActivityFinisher

class DetailActivityLauncher(
    private val activity: FavoritesLocationMapActivity
) : Function1<FavoritesLocationDetailActivity.StartArgs, Unit> {
    override fun invoke(args: FavoritesLocationDetailActivity.StartArgs) {
        val baseActivity = activity.activity
        val launcher = activity.detailLauncher
        // only one result request may be in flight at a time
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, FavoritesLocationDetailActivity::class.java)
                val argsClass = FavoritesLocationDetailActivity.StartArgs::class
                // The extra's key is the StartArgs class's qualified name, or its JVM name when
                // that is null, followed by "<start-intent-args>"; reading the args back needs the
                // same key.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    FavoritesLocationDetailActivity.StartArgs::class
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing target activity is reported and rethrown, so the flag stays false and
                // the afterStartRequest call below is not reached.
                ErrorReporter.report(e, baseActivity, true)
                throw e
            }
        }
        ActivityFinisher.afterStartRequest(baseActivity)
    }
}
