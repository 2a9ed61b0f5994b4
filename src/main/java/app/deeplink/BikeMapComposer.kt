/*
 * Composes the chain that opens the bike map after the MainDeepLink parent's intents, passing the
 * optional flag and location as scheme args and asking for a paging transition.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName
import kr.mellevo.lib.deeplink.IntentComposer
import kr.mellevo.protocol.Location
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

internal class BikeMapComposer(
    intentExtractor: StateBundler,
    private val flag: Boolean? = null,
    val location: Location? = null,
    uri: Uri
) : ChainedIntentComposer(intentExtractor, uri, parent = MainDeepLink(intentExtractor, uri)) {

    override fun createIntent(context: Context): Intent? {
        return Intent(context, BikeMapActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .apply {
                val args = BikeMapActivity.SchemeArgs(flag, location)
                // The key is the SchemeArgs qualified name, or its JVM name when that is null,
                // plus the <scheme-intent-args> suffix, the same key putSchemeIntentArgs builds.
                val keyName = "${BikeMapActivity.SchemeArgs::class.qualifiedName ?: BikeMapActivity.SchemeArgs::class.jvmName}<scheme-intent-args>"
                intentExtractor.putToStartIntent(this, keyName, args, BikeMapActivity.SchemeArgs::class)
            }
    }

    override fun transitionType(): IntentComposer.TransitionType {
        return IntentComposer.TransitionType.PAGING
    }
}
