/*
 * Subclasses must supply the intent list, the app-state-check choice and a single createIntent,
 * while transition type and fallback intents keep the IntentComposer defaults.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import kr.mellevo.lib.deeplink.IntentComposer

abstract class BaseIntentComposer : IntentComposer {
    abstract override fun createIntents(context: Context, primary: Boolean): List<Intent>

    abstract override fun skipAppStateCheck(): Boolean

    abstract fun createIntent(context: Context): Intent?

    override fun transitionType(): IntentComposer.TransitionType {
        return super.transitionType()
    }

    override fun createFallbackIntents(context: Context): List<Intent> {
        return super.createFallbackIntents(context)
    }
}
