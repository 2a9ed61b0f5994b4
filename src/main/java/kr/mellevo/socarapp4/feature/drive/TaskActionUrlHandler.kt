/*
 * Opens a task action's URL with an ACTION_VIEW intent through settingsLauncher; without a URL it
 * logs a NotImplementedError and shows it as a debug toast.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.Intent
import android.net.Uri
import app.fileops.logError
import app.recyclerview.animation.toastDebug

internal fun DriveStatusActivity.TaskActionUrlHandler() = { signal: DriveStatusViewModel.TaskActionSignal ->
    val actionUrl: String? = signal.taskAction?.url

    if (actionUrl != null) {
        activity.requestActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl)), settingsLauncher)
            .asDefault()
    } else {
        // This branch handles both a null task action and a null URL, and nothing is thrown.
        val error = NotImplementedError()
        logError(error, error)
        toastDebug(error)
    }
    Unit
}
