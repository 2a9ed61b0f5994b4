/*
 * Opens the handler app when it is installed and otherwise falls back to its app store listing,
 * with no in-app chain.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import app.device.AppStoreIntents
import kr.mellevo.lib.deeplink.IntentComposer

class HandlerAppDeepLink : IntentComposer {

    /**
     * The result is the same whatever withFallback is: exactly one intent, since
     * getLaunchIntentForPackage returns null when the package is not installed and the store
     * intent takes its place.
     */
    override fun createIntents(context: Context, withFallback: Boolean): List<Intent> = mutableListOf<Intent>().apply {
        add(
            context.packageManager.getLaunchIntentForPackage(PACKAGE_NAME_HANDLER)
                ?: AppStoreIntents.getAppIntent(PACKAGE_NAME_HANDLER)
        )
    }

    override fun skipAppStateCheck() = true

    companion object {
        const val PACKAGE_NAME_HANDLER = "kr.mellevo.handler"
    }

}
