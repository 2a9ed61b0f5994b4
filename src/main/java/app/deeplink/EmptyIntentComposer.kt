/*
 * createIntents returns an empty list whatever primary is, the app state check is kept, and
 * transition and fallback intents use the IntentComposer defaults.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import kr.mellevo.lib.deeplink.IntentComposer

internal class EmptyIntentComposer : IntentComposer {

    override fun createIntents(context: Context, primary: Boolean): List<Intent> {
        return emptyList()
    }

    override fun skipAppStateCheck(): Boolean = false

    override fun transitionType(): IntentComposer.TransitionType {
        return super.transitionType()
    }

    override fun createFallbackIntents(context: Context): List<Intent> {
        return super.createFallbackIntents(context)
    }
}
