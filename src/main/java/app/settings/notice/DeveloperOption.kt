package app.settings.notice

import android.content.Context
import android.provider.Settings

/**
 * A developer setting the main screen warns about while it is on. Written from MainActivity's
 * notice dialog and DeveloperOptionsNoticeHandler.
 */
enum class DeveloperOption(private val settingName: String, private val label: String) {
    ALWAYS_FINISH_ACTIVITIES(Settings.Global.ALWAYS_FINISH_ACTIVITIES, "Don't keep activities");

    fun isEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, settingName, 0) != 0

    fun getGuideText(context: Context): String = "- $label"
}
