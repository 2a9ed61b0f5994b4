/*
 * Handles the result of a multi-permission request for phone number access. The grant is judged by
 * querying the context again, not from the result map. When granted, the drive status view model
 * validates the phone number; otherwise the denial is logged and a notice dialog is shown, whose
 * dismissal is handed to SettingsDismissListener.
 */
package kr.mellevo.socarapp4.feature.drive

import androidx.activity.result.ActivityResultCallback
import app.analytics.AnalyticsManager
import app.device2.isPermissionGrantedPhoneNumber
import app.dialog.BaseActivity
import app.lifecycle7.untilLifecycle
import app.resources5.StyledAlertBuilder
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.AuthState
import rx.single.irrelevant
import rx.single.subscribeOnIo
import mellevo.Mellevo.R

internal class UsimPermissionResultHandler(
    private val base: BaseActivity,
    private val activity: DriveStatusActivity
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // Set before branching, so it is restored whether or not permission was granted.
        base.isEnableRequestActivityForResult.set(true)

        val context = activity.getContext()
        if (context.isPermissionGrantedPhoneNumber()) {
            activity.viewModel.validatePhoneNumber()
        } else {
            // Zip waits for both the analytics log and PhoneNumberDenyLogger; the work runs on the
            // IO scheduler, stops with the activity's lifecycle, and errors go to the activity's
            // shared handler.
            Singles.zip(
                AnalyticsManager.logBlockPhoneNumberViolation(AuthState.USIM_DENIED),
                Singles.irrelevant(PhoneNumberDenyLogger)
            )
                .subscribeOnIo()
                .untilLifecycle(activity.activity)
                .subscribeBy(activity.logErrorFunctions.onError)

            // The confirm button has no click action of its own and setCancelable(false) rules out
            // cancelling the dialog.
            StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.alert_title_service_use_notice)
                .setMessage(R.string.alert_usim_block_permission_deny)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(SettingsDismissListener(activity))
                .setCancelable(false)
                .show()
        }
    }
}
