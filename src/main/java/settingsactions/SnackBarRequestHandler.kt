package settingsactions

import io.reactivex.android.schedulers.AndroidSchedulers
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

/**
 * Shows a requested message as the settings screen's snack bar. Written from SettingsActivity's
 * call, like showSnackBarIfExistRequestOnMain below.
 */
class SnackBarRequestHandler(private val activity: SettingsActivity) : (String) -> Unit {
    override fun invoke(message: String) = activity.showSnackBar(message)
}

/** The message a screen leaves for the next one to show as a snack bar; taken once. */
object SnackBarRequest {
    @Volatile var pending: String? = null
}

/** Hands a pending snack-bar request, if any, to the handler on the main thread and clears it. */
fun showSnackBarIfExistRequestOnMain(handler: (String) -> Unit) {
    val message = SnackBarRequest.pending ?: return
    SnackBarRequest.pending = null
    AndroidSchedulers.mainThread().scheduleDirect { handler(message) }
}
