package app.settings.notice

import android.content.Intent
import android.provider.Settings

/**
 * Opens the system developer settings from the main screen's notice dialog.
 */
object DeveloperOptions {
    fun getSettingsIntent(): Intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
}
