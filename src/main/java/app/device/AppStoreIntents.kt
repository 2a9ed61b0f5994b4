package app.device

import android.content.Intent
import android.net.Uri

/** Intents that open an app's page in the store (HandlerAppDeepLink, ActionClickListener). */
object AppStoreIntents {
    fun getAppIntent(packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
