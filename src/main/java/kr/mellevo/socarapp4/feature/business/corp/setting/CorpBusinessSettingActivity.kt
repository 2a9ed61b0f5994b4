/*
 * Shows the settings screen for a corporate business profile. The screen mostly wires RxJava
 * streams from the view model, such as profile, isCorpPayment, autoSend and signals(), to view
 * binders, and wires button clicks to handlers that open edit screens or show a delete dialog.
 * onInject reads StartArgs from the launching intent and pushes profileId into the view model.
 * Everything else reacts to what the view model then emits. viewModel is lateinit and is read in
 * onCreate, so injection must have run before then. When a child screen finishes with RESULT_OK,
 * the launcher's callback records UPDATE_PROFILE as this screen's result and reloads the profile.
 */
package kr.mellevo.socarapp4.feature.business.corp.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import app.business.email.AutoSendEmailSwitchBinder
import app.business.email.AutoSendEmailToggle
import app.business.email.BackPressHandler
import app.business.email.BaseSignalMapper
import app.business.email.CardTextBinder
import app.business.email.CardTextMapper
import app.business.email.CardVisibilityBinder
import app.business.email.CorpBusinessSettingModule
import app.business.email.CorpNameBinder
import app.business.email.CorpNameMapper
import app.business.email.DeleteConfirmDialogShower
import app.business.email.DeleteProfileSignalCaster
import app.business.email.DeleteProfileSignalFilter
import app.business.email.DialogEventFilter
import app.business.email.DialogEventMapper
import app.business.email.EditEmailArgsLoader
import app.business.email.EditEmailLauncher
import app.business.email.EditPaymentCardArgsProvider
import app.business.email.EditPaymentCardLauncher
import app.business.email.EmailBinder
import app.business.email.EmailOptionalMapper
import app.business.email.ErrorFunctionsModule
import app.business.email.FinishActivityAction
import app.business.email.FinishHandler
import app.business.email.ProgressHandler
import app.business.email.ToastEventFilter
import app.business.email.ViewModelSignalCaster
import app.business.email.ViewModelSignalFilter
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import jz.AppComponent
import app.state.ResultCodes as BaseResultCodes
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import javax.inject.Inject
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.databinding.ActivityCorpBusinessSettingBinding
import app.ui.extensions.throttleUi

class CorpBusinessSettingActivity : BaseBindingActivity<ActivityCorpBusinessSettingBinding>() {

    @Inject lateinit var viewModel: CorpBusinessSettingViewModel
    /**
     * In every chain, the subscriber's onError comes from this handler. Click streams also use it
     * in their catch step, while view model streams use logErrorFunctions there.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, which is before it starts. The callback sets isEnableRequestActivityForResult
     * back to true whatever the result code is.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        isEnableRequestActivityForResult.set(true)
        // Only RESULT_OK changes anything. A cancelled edit screen leaves the result and the
        // profile untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            // Overrides the RESULT_CANCELED default set in onCreate, so the caller sees
            // UPDATE_PROFILE even if the user then leaves with back.
            activity.setResult(ResultCodes.UPDATE_PROFILE)
            viewModel.refreshBusinessProfile()
        }
    }

    override fun createBindingHolder() = BindingFactory(ActivityCorpBusinessSettingBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the default result first, so a caller gets RESULT_CANCELED unless a later step
        // replaces it.
        activity.setResult(Activity.RESULT_CANCELED)

        // Toolbar navigation clicks are throttled and filtered by filterActivityStable, then
        // passed to BackPressHandler.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackPressHandler(this))

        // doOnTerminate sits below repeatWhen, so hideProgress runs only when the whole chain
        // ends, not each time the source completes and is resubscribed.
        viewModel.signals()
            .filter(DialogEventFilter)
            .map(DialogEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressHandler(this))

        // take(1) is placed after the repeat step. The first toast signal reaches FinishHandler
        // and then the subscription completes, so later toast signals are ignored.
        viewModel.signals()
            .filter(ToastEventFilter)
            .map(BaseSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FinishHandler(this))

        // Every profile emission is mapped by CorpNameMapper and bound on the main thread.
        viewModel.profile.flowable()
            .map(CorpNameMapper())
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CorpNameBinder(this))

        // Each init call subscribes its own group of streams. All of them are tied to the activity
        // lifecycle through untilLifecycle.
        initEmail()
        initCard()
        initSwitch()
        initBtnDelete()

        // 백키 콜백
        addBackKeyCallback(FinishActivityAction(this))
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The lambda receives the view model built by the module. If that view model is not a
        // CorpBusinessSettingViewModel, it returns without pushing a profile id.
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(CorpBusinessSettingModule(activity, savedInstanceState) { defaultVm ->
                if (defaultVm !is CorpBusinessSettingViewModel) return@CorpBusinessSettingModule
                try {
                    // The !! turns missing start arguments into an exception. That exception, like
                    // any other thrown here, is logged and the screen is finished.
                    val startArgs: StartArgs =
                        StartArgs::class.extractFrom(activity.intent)!!
                    defaultVm.profileId.onNext(startArgs.profileId)
                } catch (e: Exception) {
                    logError(e, defaultVm)
                    activity.finish()
                }
            })
            .inject(this)
    }

    /**
     * Runs on every resume, so returning from an edit screen logs another view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logView()
    }

    /**
     * The profile stream is subscribed on the IO scheduler and observed on main.
     * EmailOptionalMapper's output goes to EmailBinder.
     */
    private fun initEmail() {
        viewModel.profile.flowable()
            .map(EmailOptionalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = EmailBinder(this))

        // flatMapMaybe means an empty Maybe from EditEmailArgsLoader emits nothing, so
        // EditEmailLauncher is not called for that click.
        binding.buttonUpdateEmail.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapMaybe(EditEmailArgsLoader(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = EditEmailLauncher(this))
    }

    private fun initCard() {
        // Each emitted value goes to CardVisibilityBinder.
        viewModel.isCorpPayment // 법인결제 이면
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CardVisibilityBinder(this))

        // combineLatest waits until both sources have emitted once, then emits again on every
        // change of either. For example, if isCorpPayment emits true and the profile then arrives,
        // one pair is produced; a later profile refresh produces another pair that still carries
        // true.
        Flowables.combineLatest(
            viewModel.isCorpPayment,
            viewModel.profile.flowable()
        )
            .map(CardTextMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CardTextBinder(this))

        // The same pattern as the email button: if EditPaymentCardArgsProvider yields an empty
        // Maybe, no card edit screen is launched.
        binding.buttonUpdateCard.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapMaybe(EditPaymentCardArgsProvider(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = EditPaymentCardLauncher(this))
    }

    /**
     * Unlike the email and card buttons, the interceptor's click chain has no filterActivityStable
     * step.
     */
    private fun initSwitch() {
        viewModel.autoSend.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AutoSendEmailSwitchBinder(this))

        // switch 대신 interceptor 의 클릭 이벤트를 받는다
        binding.switchInterceptor.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AutoSendEmailToggle(this))
    }

    private fun initBtnDelete() {
        // Signals are filtered by DeleteProfileSignalFilter and cast before they reach
        // DeleteProfileSignalHandler on the main thread.
        viewModel.signals()
            .filter(DeleteProfileSignalFilter)
            .map(DeleteProfileSignalCaster)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DeleteProfileSignalHandler(this))

        // Signals matching ViewModelSignalFilter are cast and handed to ProfileDeleteFailHandler.
        viewModel.signals()
            .filter(ViewModelSignalFilter)
            .map(ViewModelSignalCaster)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProfileDeleteFailHandler(this))

        // The click only shows a confirmation dialog through DeleteConfirmDialogShower.
        // observeOnMain comes after onBackpressureLatest, so the dialog is shown on the main
        // thread.
        binding.buttonDelete.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DeleteConfirmDialogShower(this))
    }

    /**
     * Each next() call takes the following code from the base class in declaration order.
     * UPDATE_PROFILE is assigned before DELETE_PROFILE, so reordering these lines changes the
     * values callers receive.
     */
    object ResultCodes : BaseResultCodes() {
        val UPDATE_PROFILE = next()
        val DELETE_PROFILE = next()
    }

    /**
     * Generates a Moshi adapter for the message carried back as a result extra.
     */
    @JsonClass(generateAdapter = true)
    data class ResultDeleteProfile(val message: String) : ResultIntentKeys

    /**
     * Read in onInject through extractFrom. If it is missing, the screen finishes instead of
     * loading a profile.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(val profileId: String) : StartIntentKeys

    companion object {
        const val UNSET_VALUE = 0
    }
}
