/*
 * Shows a personal business profile's email, payment card name and auto-send-email switch, and
 * lets the user edit each one or delete the profile. onCreate subscribes each view-model stream
 * (businessProfile, autoSend, signals) and each button click to its own Rx chain, and every chain
 * is tied to the activity lifecycle. Profile and switch streams push values into views, while
 * clicks open editor screens or dialogs. Editors return through launcher, and an OK result
 * refreshes the profile, which re-emits through businessProfile so the email and card name are
 * bound again.
 */
package kr.mellevo.socarapp4.feature.business.personal.setting

import app.di.personalbusiness.AutoSendEmailSwitchBinder
import app.di.personalbusiness.AutoSendEmailToggleAction
import app.di.personalbusiness.BusinessCardNameProvider
import app.di.personalbusiness.CardNameBinder
import app.di.personalbusiness.ActivityCloseAction
import app.di.personalbusiness.DeleteConfirmDialogShower
import app.di.personalbusiness.DeleteFailDialogShower
import app.di.personalbusiness.EditEmailLauncher
import app.di.personalbusiness.EditEmailModule
import app.di.personalbusiness.EditPaymentCardArgsProvider
import app.di.personalbusiness.EditPaymentCardLauncher
import app.di.personalbusiness.EmailTextBinder
import app.di.personalbusiness.ExitSignalHandler
import app.di.personalbusiness.MemberLevelUnpaidCaster
import app.di.personalbusiness.MemberLevelUnpaidFilter
import app.di.personalbusiness.ParamNotFoundSignalCaster
import app.di.personalbusiness.ParamNotFoundSignalFilter
import app.di.personalbusiness.ProgressSignalCaster
import app.di.personalbusiness.ProgressSignalFilter
import app.di.personalbusiness.ProgressSignalHandler
import app.di.personalbusiness.SettingSignalCaster
import app.di.personalbusiness.SettingSignalFilter
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import app.state.ResultCodes
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import jz.AppComponent
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import app.lifecycle7.untilLifecycle
import app.di.personalbusiness.ApiErrorFunctionsModule
import app.di.personalbusiness.SettingViewModelModule
import io.reactivex.rxkotlin.Flowables
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityBusinessProfileSettingBinding
import app.ui.extensions.throttleUi
import app.rxview.clicks

/**
 * The viewModel and both error-handler fields are filled by onInject, and every subscription in
 * onCreate reads them.
 */
class PersonalBusinessSettingActivity : BaseBindingActivity<ActivityBusinessProfileSettingBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * dialogErrorFunctions serves the click and profile chains and every final onError, while
     * logErrorFunctions is used only inside catchErrorFunctions on the signal chains.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    @Inject lateinit var viewModel: PersonalBusinessSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result is set to cancelled first, so leaving the screen without any later setResult
        // reports RESULT_CANCELED to the caller.
        activity.setResult(Activity.RESULT_CANCELED)

        // Toolbar navigation taps are throttled and then routed through onBackPressed, so they
        // take the same path as the system back key.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { onBackPressed() }
            )

        // doOnTerminate sits after repeatWhen, so hideProgress runs only when the whole chain
        // finally completes or errors, not on each resubscription.
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalCaster)
            .map { it as BaseViewModel.LoadingState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressSignalHandler(this)
            )

        // take(1) ends the subscription after the first missing-parameter signal, so
        // ExitSignalHandler runs at most once even if more such signals arrive.
        viewModel.signals()
            .filter(ParamNotFoundSignalFilter)
            .map(ParamNotFoundSignalCaster)
            .map { it as BaseViewModel.EmptySignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ExitSignalHandler(this)
            )

        // A missing profile, or a profile whose email is null, maps to an empty string, so the
        // email view is cleared rather than left stale.
        viewModel.businessProfile
            .flowable()
            .map { option -> option.getOrNull()?.email.orEmpty() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = EmailTextBinder(this)
            )

        // flatMapMaybe turns each click into a Maybe, and a Maybe that completes empty emits
        // nothing, so that click launches no editor.
        binding.buttonUpdateEmail.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapMaybe(EditEmailModule(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = EditEmailLauncher(this)
            )

        // This shares the businessProfile stream with the email chain, so one refresh updates both
        // the email text and the card name.
        viewModel.businessProfile
            .flowable()
            .map(BusinessCardNameProvider(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CardNameBinder(this)
            )

        // This follows the same click-to-Maybe pattern as the email button: only clicks whose
        // provider yields arguments reach EditPaymentCardLauncher.
        binding.buttonUpdateCard.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapMaybe(EditPaymentCardArgsProvider(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = EditPaymentCardLauncher(this)
            )

        // This chain is the only writer of the switch state shown here; the toggle chain below
        // reads that state rather than changing it directly.
        viewModel.autoSend
            .flowable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = AutoSendEmailSwitchBinder(this)
            )

        // The interceptor over the switch takes the tap, so the switch state is read unchanged at
        // click time and its negation is persisted; the autoSend stream above then writes the
        // stored value back to the switch.
        binding.switchInterceptor.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = AutoSendEmailToggleAction(this)
            )

        // take(1) makes ProfileDeletedNavigator run once and then drops the subscription, so a
        // repeated deletion signal cannot navigate twice.
        viewModel.signals()
            .filter(SettingSignalFilter)
            .map(SettingSignalCaster)
            .map { it as PersonalBusinessSettingViewModel.ProfileDeletedSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProfileDeletedNavigator(this)
            )
        // This chain has no take(1), so every unpaid-member signal is mapped by
        // MemberLevelMessageSelector to a message and opens a new delete-failure dialog.
        viewModel.signals()
            .filter(MemberLevelUnpaidFilter)
            .map(MemberLevelUnpaidCaster)
            .map { it as PersonalBusinessSettingViewModel.MemberLevelUnpaidSignal }
            .map(MemberLevelMessageSelector())
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = DeleteFailDialogShower(this)
            )

        // Unlike the email and card buttons, this click chain has no filterActivityStable step
        // before the dialog is shown.
        binding.buttonDelete.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                // Deletion runs only from the dialog's positive button; the result arrives later as
                // ProfileDeletedSignal, which closes the screen.
                onNext = DeleteConfirmDialogShower(this)
            )

        // The hardware back key is handled by ActivityCloseAction, while the toolbar arrow goes
        // through onBackPressed.
        addBackKeyCallback(ActivityCloseAction(this))
    }

    // Re-enables result requests and reloads the profile once an edit screen returns OK.
    val editCardLauncher: ActivityResultLauncher<Intent>
        get() = launcher

    /**
     * The launcher is registered in a field initializer, so it exists before the activity starts,
     * as registerForActivityResult requires; the editCardLauncher getter above hands out this same
     * instance.
     */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        isEnableRequestActivityForResult.set(true)
        // Only RESULT_OK has a branch, so a cancelled or other result leaves the current profile
        // as it is.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                viewModel.refreshBusinessProfile()
            }
        }
    }

    /**
     * The binding is inflated through the generated ActivityBusinessProfileSettingBinding.inflate,
     * which gives the toolbar, buttons and switchInterceptor used in onCreate.
     */
    override fun bindingFactory() = BindingFactory(ActivityBusinessProfileSettingBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ApiErrorFunctionsModule { activity })
            .plus(SettingViewModelModule(activity, savedInstanceState))
            .inject(this)
    }

    /**
     * DELETE_PROFILE takes its value from next() on ResultCodes when ProfileActions is first
     * initialised.
     */
    object ProfileActions : ResultCodes() {
        val DELETE_PROFILE = next()
    }
}
