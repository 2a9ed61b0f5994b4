/*
 * On a NoOpSignal, it shows the permission explanation sheet and asks the view model to request
 * notification permission. When the sheet is dismissed, it shows a snackbar if push permission is
 * still not granted. The dismiss stream is throttled, passed through the activity's error-logging
 * functions, cut to its first event and bound to the sheet's view lifetime.
 */
package kr.mellevo.socarapp4.feature.main

import app.device2.isPermissionGranted
import rx.single.Irrelevant
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.socarapp4.common.view.widget.ExplainPermissionSheet
import app.permission.PermissionGroups
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R
import app.ui.extensions.throttleUi
import app.lifecycle7.untilDestroyView

class NotificationPopupShower(val activity: MainActivity) : Function1<MainViewModel.NoOpSignal, Unit> {

    override fun invoke(obj: MainViewModel.NoOpSignal) {
        val builder = ExplainPermissionSheet.builder()
        val supportFragmentManager = activity.supportFragmentManager
        val popup = builder.show(supportFragmentManager)
        // show can return null; in that case no dismissal handling is set up, but the permission
        // request below still runs.
        if (popup != null) {
            // Because of take(1), only the first dismissal reaches the handler, so the permission
            // check runs at most once per shown sheet.
            val dismissed = with(activity) { popup.dialogDismiss().throttleUi().filterActivityStable() }
                .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1L)
            dismissed.untilDestroyView(popup, true)
                .subscribeBy(onError = activity.dialogErrorFunctions.onError, onNext = PushPermissionDeniedHandler(activity))
        }
        // This call runs whether or not the sheet was shown.
        activity.mainViewModel.onRequestNotiPermission()
    }

    class PushPermissionDeniedHandler(val activity: MainActivity) : Function1<Irrelevant, Unit> {

        override fun invoke(event: Irrelevant) {
            val push = PermissionGroups.PUSH
            // The snackbar appears only if push permission is still missing after dismissal; it is
            // anchored to the sign-in nudge button and uses TOOLTIP_MARGIN.
            if (!activity.isPermissionGranted(push)) {
                val baseActivity = activity.activity
                val background: DesignConstraintLayout = activity.binding.background
                val designComponentSnackbar = DesignComponentSnackbar.Builder(baseActivity, background)
                val message = activity.getString(R.string.access_right_notification_deny_snackbar)
                designComponentSnackbar.setText(message)
                    .setAnchor(activity.binding.signInNudgeButton)
                    .build()
                    .show(MainActivity.TOOLTIP_MARGIN)
            }
        }
    }
}
