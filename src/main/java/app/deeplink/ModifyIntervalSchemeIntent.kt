/*
 * Builds the reservation interval change screen from a deep link, reading the rental id and start
 * and end times from the query string. The change type is always EXTEND, and the screen opens
 * without a transition animation.
 */
package app.deeplink

import app.deeplink.MainDeepLink
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.modify.IntervalChangeType
import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalActivity

class ModifyIntervalSchemeIntent(
    intentExtractor: StateBundler,
    uri: Uri
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri)
) {

    override fun createIntent(context: Context): Intent {
        val carRentalId = uri.getQueryParameter("carRentalId")
        val startString = uri.getQueryParameter("intervalStart")
        val endString = uri.getQueryParameter("intervalEnd")
        // The interval is set only when both ends parse as Long; for example intervalStart=1000
        // and intervalEnd=5000 gives Interval(1000, 5000), while a missing or non-numeric end
        // leaves it null.
        val interval = if (startString?.toLongOrNull() != null && endString?.toLongOrNull() != null) {
            Interval(startString.toLong(), endString.toLong())
        } else {
            null
        }
        return Intent(context, ModifyIntervalActivity::class.java).also { intent ->
            val argsClass = ModifyIntervalActivity.SchemeArgs::class
            // Scheme args carry a nullable rental id and interval, and the type is fixed to EXTEND
            // no matter what the link holds.
            intentExtractor.putToStartIntent(
                intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<scheme-intent-args>",
                ModifyIntervalActivity.SchemeArgs(
                    carRentalId = carRentalId,
                    interval = interval,
                    type = IntervalChangeType.EXTEND
                ),
                argsClass
            )
            // Added after the args are stored; this flag suppresses the window transition when the
            // activity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }
}
