/*
 * Extends the RentMapRoute intent with scheme args that carry the given locations as map bounds,
 * stored under the class-derived <scheme-intent-args> key.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName
import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity

internal class RentMapLocationsComposer(
    intentExtractor: StateBundler,
    private val locations: List<Location>?,
    uri: Uri
) : RentMapRoute(intentExtractor, uri) {

    override fun createIntent(context: Context): Intent {
        return super.createIntent(context).apply {
            // A null locations list is passed on as null bounds, and the other SchemeArgs fields
            // keep their defaults.
            val args = RentMapActivity.SchemeArgs(bounds = locations)
            val keyName = "${RentMapActivity.SchemeArgs::class.qualifiedName ?: RentMapActivity.SchemeArgs::class.jvmName}<scheme-intent-args>"
            intentExtractor.putToStartIntent(this, keyName, args, RentMapActivity.SchemeArgs::class)
        }
    }
}
