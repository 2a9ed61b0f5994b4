/*
 * Logs the deleted file's absolute path at debug level, passing the settings view model to
 * logDebug. The same message is written whether success is true or false.
 */
package app.di

import app.fileops.logDebug
import java.io.File
import kr.mellevo.socarapp4.feature.settings.SettingsViewModel

internal class FileDeleteLogger(private val file: File, private val settings: SettingsViewModel) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        "deleted: ${file.absolutePath}".logDebug(settings)
    }
}
