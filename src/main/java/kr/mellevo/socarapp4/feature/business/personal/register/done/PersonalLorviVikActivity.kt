/*
 * Shows a completion screen after a personal business profile is registered, and reports RESULT_OK
 * to its caller unless the settings screen returns another code. onCreate sets the default result,
 * schedules a delayed switch toggle, and wires the confirm button to open
 * PersonalBusinessSettingActivity through activityResultLauncher. That launcher's callback
 * forwards the settings result and closes this screen. Dependencies arrive through onInject from
 * two modules.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.done

import android.os.Bundle
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import io.reactivex.Single
import app.ui.extensions.throttleUi
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityBusinessProfileDoneBinding
import lorvivik.ErrorFunctionsModule
import lorvivik.PersonalLorviVikModule
import lorvivik.PersonalLorviVikViewModel

class PersonalLorviVikActivity : BaseBindingActivity<ActivityBusinessProfileDoneBinding>() {

    private companion object {
        /**
         * 1000 ms, the time the auto-send email switch stays unchecked after onCreate.
         */
        private val SWITCH_ANIM_DELAY = TimeUnit.SECONDS.toMillis(1)
    }

    @Inject lateinit var viewModel: PersonalLorviVikViewModel
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    // Passes the settings result on (a cancel counts as OK) and closes this screen.
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        isEnableRequestActivityForResult.set(true)
        // Example: RESULT_CANCELED (0) becomes RESULT_OK (-1), while any other code, such as
        // RESULT_FIRST_USER, is passed through along with its data.
        activity.setResult(activityResult.resultCode.takeIf { it != RESULT_CANCELED } ?: RESULT_OK, activityResult.data)
        activity.finishWithTransition().asPaging()
    }

    override fun createBindingHolder(): BindingFactory {
        return BindingFactory(ActivityBusinessProfileDoneBinding::inflate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any navigation, so leaving with back still hands RESULT_OK to the caller.
        activity.setResult(RESULT_OK)

        // Errors from this timer only go to the log handler, and untilLifecycle ties the timer to
        // this activity.
        Single.timer(SWITCH_ANIM_DELAY, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(logErrorFunctions.onError, onSuccess = {
                binding.switchAutoSendEmail.isChecked = true
            })

        // Errors are shown through the dialog handler and the chain resumes. repeatWhen
        // resubscribes after completion, and take(1) lets only the first click that passes the
        // filters open the settings screen.
        binding.buttonConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = {
                activity.requestActivityForResult(PersonalBusinessSettingActivity::class.java, activityResultLauncher)
                    .asScene()
            })
    }

    /**
     * ErrorFunctionsModule receives a lambda rather than the activity itself, so it reads the
     * activity only when invoked.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(PersonalLorviVikModule(activity, savedInstanceState))
            .inject(this)
    }
}
