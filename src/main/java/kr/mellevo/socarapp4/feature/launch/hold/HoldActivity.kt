/*
 * Shows a generic service-error alert, then closes once the alert goes away. Its result is set to
 * canceled before the alert appears. In onInject, the app component is extended with an error
 * module that supplies this activity and a view-model provider built from the saved state. It then
 * injects the error handlers and the view model into the fields.
 */
package kr.mellevo.socarapp4.feature.launch.hold

import app.resources5.StyledAlertBuilder
import android.app.Activity
import android.os.Bundle
import app.dialog.BaseBindingActivity
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.di.hold.ErrorModule
import app.di.hold.HoldViewModel
import app.di.hold.HoldViewModelProvider
import jz.AppComponent
import javax.inject.Inject
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityHoldBinding

class HoldActivity : BaseBindingActivity<ActivityHoldBinding>() {
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var viewModel: HoldViewModel
    override val bindingInflater: BindingFactory = BindingFactory(ActivityHoldBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so that a caller waiting for a result sees cancellation however the activity
        // ends.
        activity.setResult(Activity.RESULT_CANCELED)
        // Any dismissal of the alert finishes the activity, so it lives only as long as the alert.
        StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(R.string.alert_common_service_error)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener { finish() }
            .show()
    }

    /**
     * The error module gets a lambda that returns this activity, and the provider gets the saved
     * state so the view model can be restored.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ErrorModule { activity })
            .plus(HoldViewModelProvider(activity, savedInstanceState))
            .inject(this@HoldActivity)
    }
}
