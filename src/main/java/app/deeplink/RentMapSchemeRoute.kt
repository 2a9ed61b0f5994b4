/*
 * Opens the rent map with default scheme arguments and asks for a paging transition, reusing the
 * parent's intent and the same scheme-argument key as the keyword route.
 */
package app.deeplink

import kotlin.reflect.jvm.jvmName
import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.mellevo.lib.deeplink.IntentComposer
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity
import app.device2.StateBundler

class RentMapSchemeRoute(intentExtractor: StateBundler, uri: Uri) : RentMapRoute(intentExtractor, uri) {
    override fun createIntent(context: Context): Intent {
        val intent = super.createIntent(context)
        // Unlike the keyword route, no query parameter is read, so SchemeArgs is built with all
        // its defaults.
        val args = RentMapActivity.SchemeArgs()
        val argsClass = RentMapActivity.SchemeArgs::class
        // Scheme arguments are stored under their own key, apart from the start arguments
        intent.putToStartIntent((argsClass.qualifiedName ?: argsClass.jvmName) + "<scheme-intent-args>", args, argsClass)
        return intent
    }

    /**
     * The other rent-map routes keep the inherited transition type.
     */
    override fun transitionType(): IntentComposer.TransitionType {
        return IntentComposer.TransitionType.PAGING
    }
}
