package kr.mellevo.socarapp4.feature.business.personal.setting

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

class PersonalBusinessSettingActivity : BaseBindingActivity<ActivityBusinessProfileSettingBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    @Inject lateinit var viewModel: PersonalBusinessSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Default result is CANCELED, so leaving by back or toolbar reports no change; only the
        // Exit and ProfileDeleted paths overwrite it with RESULT_OK.
        activity.setResult(Activity.RESULT_CANCELED)

        // Each UI stream resumes after a caught error and resubscribes on completion through
        // repeatWhen, so a single failure does not leave the button dead for the rest of the
        // activity.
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

        // Progress is hidden only when this stream terminates, so the spinner stays up until the
        // lifecycle ends the subscription or the stream stops.
        viewModel.signals()
            .filter { it is ProgressSignal }
            .map { it as ProgressSignal }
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
                onNext = { signal ->
                    when (signal) {
                        is ProgressSignal.Load -> showProgress()
                    }
                }
            )

        // take(1) reacts to the first parameter signal only; a second Exit or SuspendedSignal
        // after that is ignored.
        viewModel.signals()
            .filter { it is ParamNotFoundSignal }
            .map { it as ParamNotFoundSignal }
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
                onNext = { signal ->
                    when (signal) {
                        is ParamNotFoundSignal.Exit -> {
                            // RESULT_OK is set before finish so the caller sees it; setting it
                            // after finish would be too late to be delivered.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        is ParamNotFoundSignal.SuspendedSignal -> {
                            errorOf(signal.error, signal.reason)
                        }
                    }
                }
            )

        // A profile with no email shows an empty string rather than leaving the previous text in
        // place.
        viewModel.businessProfile
            .flowable()
            .map { it.email?.email.orEmpty() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { email ->
                    binding.textEmail.text = email
                }
            )

        binding.buttonUpdateEmail.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapMaybe {
                // Only the current profile is read, through firstElement; an empty profile yields
                // no element, so the click is dropped instead of opening the editor with blank
                // data.
                viewModel.businessProfile.flowable()
                    .firstElement()
                    .filter { it.isNotEmpty() }
                    .map { it.email }
                    .map { email -> EditBusinessProfileEmailArgs.Models(email = email) }
            }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { args ->
                    run {
                        // Request code EDIT_EMAIL lets the returning result be told apart from the
                        // card editor.
                        navigate.to(EditBusinessProfileEmailActivityIntents.Absent.intent(this, args))
                            .request(PersonalActivityCodes.Intents.Request.EDIT_EMAIL)
                    }
                }
            )

        viewModel.businessProfile
            .flowable()
            .map { it.billingCard?.card?.displayName.orEmpty() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { name ->
                    binding.textCard.text = name
                }
            )

        binding.buttonUpdateCard.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapMaybe {
                // Card editing opens only when the profile is loaded and already has a billing
                // card; otherwise the click does nothing.
                viewModel.businessProfile.flowable()
                    .firstElement()
                    .filter { it.isNotEmpty() }
                    .filter { it.billingCard?.card != null }
                    .map {
                        // The business id goes in as businessIdOrCardCode; a missing id becomes an
                        // empty string.
                        EditPaymentCardArgs.Models(
                            scene = EditPaymentCardArgs.Scene.BUSINESS,
                            businessIdOrCardCode = it.id.orEmpty()
                        )
                    }
            }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { args ->
                    run {
                        navigate.to(EditPaymentCardActivityIntents.Absent.intent(this, args))
                            .request(PersonalActivityCodes.Intents.Request.EDIT_CARD)
                    }
                }
            )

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
                onNext = { on ->
                    binding.switchInterceptor.on = on
                }
            )

        // The switch state is read as it is at click time and its negation is persisted; the
        // autoSend stream above then writes the stored value back to the switch.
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
                onNext = {
                    val currAutoSendSetting = binding.switchInterceptor.on
                    viewModel.persistAutoSend(!currAutoSendSetting)
                }
            )

        // Like the parameter stream, only the first SettingSignal is handled, so finish runs once
        // even if deletion is signalled again.
        viewModel.signals()
            .filter { it is SettingSignal }
            .map { it as SettingSignal }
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
                onNext = { signal ->
                    when (signal) {
                        is SettingSignal.ProfileDeleted -> {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            )
        // No take(1) here: every unpaid-level message opens its own dialog.
        viewModel.signals()
            .filter { it is MemberLevelUnpaidSignal }
            .map { it as MemberLevelUnpaidSignal }
            .map { it.message }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { message ->
                    with(binding) {
                        // Both buttons only dismiss; neither carries an action.
                        DialogHelper.errorAlertOf(this@PersonalBusinessSettingActivity) {
                            body(message = message)
                            positive(text = getString(R.string.common_ok))
                            negative(text = getString(R.string.common_cancel))
                        }
                            .show()
                    }
                }
            )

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
                onNext = {

                    with(binding) {
                        // Deletion runs only from the positive button; the result arrives later as
                        // SettingSignal.ProfileDeleted, which closes the screen.
                        DialogHelper.errorAlertOf(this@PersonalBusinessSettingActivity) {
                            // The fixed label is inserted into the format string as its argument.
                            body(message = getString(R.string.edit_card_button_delete, "비즈니스 프로필"))
                            positive(
                                text = getString(R.string.button_confirm),
                                action = {
                                    viewModel.deleteProfile()
                                }
                            )
                            negative(
                                text = getString(R.string.common_cancel),
                                action = { }
                            )
                        }
                    }
                        .show()
                }
            )

        // Back just finishes, keeping whatever result was set last, RESULT_CANCELED unless a
        // signal already changed it.
        registerOnBackPressed { finish() }
    }

    // Re-enables result requests and reloads the profile once an edit screen returns OK.
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        isEnableRequestActivityForResult.set(true)
        // Any result other than RESULT_OK leaves the shown profile as it is.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                viewModel.refreshBusinessProfile()
            }
        }
    }

    /**
     * Inflation goes through this factory so the base class owns the binding.
     */
    override fun bindingFactory() = BindingFactory(ActivityBusinessProfileSettingBinding::inflate)

    /**
     * Both modules must be added before inject; the view model module receives the saved state so
     * it can restore after recreation.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ApiErrorFunctionsModule { activity })
            .plus(SettingViewModelModule(activity, savedInstanceState))
            .inject(this)
    }

    /**
     * next() hands out consecutive codes from ResultCodes, so adding entries here does not clash
     * with existing ones.
     */
    object ProfileActions : ResultCodes() {
        val DELETE_PROFILE = next()
    }
}
