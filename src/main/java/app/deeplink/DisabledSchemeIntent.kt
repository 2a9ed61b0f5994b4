/*
 * Stands for a deep link that is turned off: it yields no intent and no primary intents, while
 * still declaring MainDeepLink as its parent.
 */
package app.deeplink

import app.deeplink.MainDeepLink
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler

class DisabledSchemeIntent(
    intentExtractor: StateBundler,
    uri: Uri
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri)
) {

    override fun createIntent(context: Context): Intent? {
        return null
    }

    /**
     * Overridden so that the base collection step gets no intents from this link.
     */
    override fun collectPrimaryIntents(context: Context): List<Intent> {
        return emptyList()
    }
}
