/*
 * Builds a chain that opens the given activity class with no extras, placed after the intents its
 * MainDeepLink parent contributes.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler

internal class ActivityClassComposer(
    private val target: Class<*>,
    intentExtractor: StateBundler,
    uri: Uri
) : ChainedIntentComposer(intentExtractor, uri, parent = MainDeepLink(intentExtractor, uri)) {

    override fun createIntent(context: Context): Intent? {
        return Intent(context, target)
    }
}
