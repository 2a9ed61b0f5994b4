/*
 * Extends the RentMapRoute intent with scheme args that ask the rent map to open its sidebar,
 * stored under the class-derived <scheme-intent-args> key.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity

internal class RentMapFlagComposer(intentExtractor: StateBundler, uri: Uri) : RentMapRoute(intentExtractor, uri) {
    override fun createIntent(context: Context): Intent {
        return super.createIntent(context).apply {
            // Only openSidebar is set, and the other SchemeArgs fields keep their defaults.
            val args = RentMapActivity.SchemeArgs(openSidebar = true)
            val keyName = "${RentMapActivity.SchemeArgs::class.qualifiedName ?: RentMapActivity.SchemeArgs::class.jvmName}<scheme-intent-args>"
            intentExtractor.putToStartIntent(this, keyName, args, RentMapActivity.SchemeArgs::class)
        }
    }
}
