package app.settings.notice

import android.content.Context

/**
 * Gathers the developer settings that are on, for the main screen's notice.
 */
object DeveloperSettingsOption {
    fun gatherNoticeItems(context: Context): List<DeveloperOption> =
        DeveloperOption.values().filter { it.isEnabled(context) }
}
