/*
 * Composes the chain that opens ModifyIntervalActivity after the MainDeepLink parent's intents. It
 * passes the rental id and an optional interval read from the uri, and fixes the change type to
 * EARLY.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.modify.IntervalChangeType
import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalActivity

internal class ModifyIntervalComposer(
    intentExtractor: StateBundler,
    uri: Uri
) : ChainedIntentComposer(intentExtractor, uri, parent = MainDeepLink(intentExtractor, uri)) {

    override fun createIntent(context: Context): Intent? {
        // If carRentalId is absent, it is passed on as null.
        val rentId = uri.getQueryParameter("carRentalId")
        val strIntervalStart = uri.getQueryParameter("intervalStart")
        val strIntervalEnd = uri.getQueryParameter("intervalEnd")
        // Both bounds are needed; if either is missing or not a number the interval is null.
        val interval =
            if (strIntervalStart?.toLongOrNull() != null && strIntervalEnd?.toLongOrNull() != null) {
                // Example: intervalStart=100&intervalEnd=200 gives Interval(100, 200), while
                // intervalStart=abc gives a null interval.
                Interval(strIntervalStart.toLong(), strIntervalEnd.toLong())
            } else {
                null
            }

        // The only flag is FLAG_ACTIVITY_NO_ANIMATION, added after the args are stored.
        return Intent(context, ModifyIntervalActivity::class.java).apply {
            val args = ModifyIntervalActivity.SchemeArgs(rentId, interval, IntervalChangeType.EARLY)
            val keyName = "${ModifyIntervalActivity.SchemeArgs::class.qualifiedName ?: ModifyIntervalActivity.SchemeArgs::class.jvmName}<scheme-intent-args>"
            intentExtractor.putToStartIntent(this, keyName, args, ModifyIntervalActivity.SchemeArgs::class)
        }.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }
}
