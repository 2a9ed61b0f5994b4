/*
 * Shows a notice screen about required permissions and reports to its caller whether they were
 * granted. Confirm-button clicks go through an Rx chain to ConfirmClickHandler. The reply to the
 * PERMISSION_REQUIRED request decides the outcome. If the REQUIRED group is fully granted, the
 * activity sets RESULT_CONFIRM and finishes. Otherwise it shows a temporary or permanent rejection
 * alert and finishes when the alert is dismissed, leaving the canceled result set in onCreate.
 */
package kr.mellevo.socarapp4.feature.notice.permission

import android.annotation.SuppressLint
import android.os.Bundle
import app.dialog.BaseBindingActivity
import app.rxview.clicks
import jz.AppComponent
import app.resources5.StyledAlertBuilder
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import app.uri.exhaust
import javax.inject.Inject
import app.lifecycle7.untilLifecycle
import io.reactivex.rxkotlin.Flowables
import permission.ActivityModule
import app.di.core.ContextModule
import permission.PermissionNoticeViewModel
import app.permission.PermissionGroups
import permission.ViewModelObserver
import app.device2.isPermissionGranted
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityCheckPermissionBinding
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.throttleUi
import app.recyclerview.animation.toastDebug
import app.state.RequestCodeBase
import app.state.ResultCodes
import app.state.shouldShowRequestPermissionRationaleCompat

class PermissionNoticeActivity : BaseBindingActivity<ActivityCheckPermissionBinding>() {

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var viewModel: PermissionNoticeViewModel

    override val bindingDelegate: BindingDelegate get() = BindingDelegate(ActivityCheckPermissionBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preset so that every exit except the granted branch reports canceled to the caller; only
        // the granted branch below overwrites it.
        setResult(PermissionResultCodes.RESULT_CANCELED)

        // Click chain: errors are handed to the dialog error handler before onCatchResumeNext, and
        // the subscription is bound to the activity's lifecycle through untilLifecycle.
        binding.buttonConfirm.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ConfirmClickHandler(this),
                onError = dialogErrorFunctions.onError
            )

        observe(ViewModelObserver(this))
    }

    /**
     * Extends the app component with modules built from this activity and its saved state, then
     * fills the three lateinit fields; reading any of them before this runs throws.
     */
    override fun onInject(appComponent: AppComponent, savedInstance: Bundle?) {
        appComponent
            .plus(ContextModule(activity))
            .plus(ActivityModule(activity, savedInstance))
            .inject(this)
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only PERMISSION_REQUIRED is handled; any other request code falls through to a debug
        // toast.
        when (requestCode) {
            PermissionRequestCodes.PERMISSION_REQUIRED -> {
                // Re-checks the whole REQUIRED group through the context instead of reading
                // grantResults, so a partial grant still counts as rejected.
                if (!context.isPermissionGranted(PermissionGroups.REQUIRED)) {
                    // True when a rationale may not be shown for any permission, which picks the
                    // permanent rejection message.
                    val shouldPermanent = !PermissionGroups.REQUIRED.asSequence().any { p ->
                        activity.shouldShowRequestPermissionRationaleCompat(p)
                    }

                    StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                        .setTitle(R.string.alert_title_service_use_notice)
                        .setMessage(
                            if (shouldPermanent) {
                                R.string.alert_permission_permanent_rejection
                            } else {
                                R.string.alert_permission_temporary_rejection
                            }
                        )
                        .setPositiveButton(R.string.confirm, null)
                        .setOnDismissListener {
                            // Finishes on any dismissal, including the confirm button, whose
                            // listener is null; the result stays canceled from onCreate.
                            activity.finishWithTransition()
                        }
                        .show()
                } else {
                    // Must come before finishing so the caller receives the confirm code instead
                    // of the preset cancel.
                    setResult(PermissionResultCodes.RESULT_CONFIRM)
                    activity.finishWithTransition().asScene()
                }
            }
            else -> "퍼미션 결과에 대한 대응이 없음.".toastDebug()
        }.exhaust
    }

    /**
     * Request code used when asking for the REQUIRED group; it is matched in
     * onRequestPermissionsResult.
     */
    object PermissionRequestCodes : RequestCodeBase() {
        val PERMISSION_REQUIRED = next()
    }

    object PermissionResultCodes : ResultCodes() {
        val RESULT_CONFIRM: Int = next()
    }
}
