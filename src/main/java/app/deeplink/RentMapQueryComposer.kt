package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity

internal class RentMapQueryComposer(intentExtractor: StateBundler, uri: Uri) : RentMapRoute(intentExtractor, uri) {
    override fun createIntent(context: Context): Intent {
        // Read outside apply, so the zone id is taken from the uri even when interval parsing
        // later fails.
        val zoneId = uri.getQueryParameter("zoneId")
        return super.createIntent(context).apply {
            val strIntervalStart = uri.getQueryParameter("intervalStart")
            val strIntervalEnd = uri.getQueryParameter("intervalEnd")
            // The interval is built only when both bounds are present and numeric; otherwise it
            // is left null.
            val interval = if (strIntervalStart?.toLongOrNull() != null && strIntervalEnd?.toLongOrNull() != null) {
                Interval(strIntervalStart.toLong(), strIntervalEnd.toLong())
            } else {
                null
            }
            val args = RentMapActivity.SchemeArgs(zoneId = zoneId, interval = interval)
            val keyName = "${RentMapActivity.SchemeArgs::class.qualifiedName ?: RentMapActivity.SchemeArgs::class.jvmName}<scheme-intent-args>"
            intentExtractor.putToStartIntent(this, keyName, args, RentMapActivity.SchemeArgs::class)
        }
    }
}
