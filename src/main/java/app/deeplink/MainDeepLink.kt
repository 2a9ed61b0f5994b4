/*
 * Sends the user to the main screen and forms the base of the chains: it passes no parent, and
 * most links here name it as their parent. Both the welcome and the regular intent clear the stack
 * above MainActivity and may start a new task.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kr.mellevo.socarapp4.feature.main.MainActivity

class MainDeepLink(
    intentExtractor: StateBundler,
    uri: Uri,
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
) {

    override fun createWelcomeIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun createIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .apply {
                // Arguments are attached only when main-args is present, and its value is passed
                // on as the raw string without being parsed here.
                uri.getQueryParameter("main-args")?.let { jsonArgs ->
                    putSchemeIntentArgs(args = MainActivity.SchemeArgs(
                        mainArgs = jsonArgs,
                    ))
                }
            }
    }

    /**
     * Unlike the links that open other apps, which return true, this one keeps the app state
     * check.
     */
    override fun skipAppStateCheck() = false

}
