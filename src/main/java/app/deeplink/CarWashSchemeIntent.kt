/*
 * Builds the start intent for the car wash screen from a deep link, packing the optional rental id
 * into scheme arguments; the parent composer is a MainDeepLink built over the same extractor and
 * uri.
 */
package app.deeplink

import app.deeplink.MainDeepLink
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity

class CarWashSchemeIntent(
    intentExtractor: StateBundler,
    val rentalId: String?,
    uri: Uri
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri)
) {

    override fun createIntent(context: Context): Intent {
        return Intent(context, CarWashActivity::class.java).also {
            val argsClass = CarWashActivity.SchemeArgs::class
            // The args key is the args class's qualified name, or its JVM name when Kotlin
            // reflection gives no qualified name, plus a fixed suffix; a null rentalId is passed
            // through as is.
            intentExtractor.putToStartIntent(
                it,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<scheme-intent-args>",
                CarWashActivity.SchemeArgs(rentalId),
                argsClass
            )
        }
    }
}
