/*
 * Builds one ACTION_VIEW intent for the address held in the link's url query parameter, and always
 * skips app-state checks.
 */
package kr.mellevo.lib.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.ArrayList

internal class UriIntentComposer(val uri: Uri) : IntentComposer {
    override fun createIntents(context: Context, isTaskRootActivity: Boolean): List<Intent> {
        return ArrayList<Intent>().apply {

            // Without a url parameter the returned list stays empty instead of failing.
            val url = uri.getQueryParameter("url") ?: return@apply

            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            add(intent)
        }
    }

    override fun skipAppStateCheck() = true
}
