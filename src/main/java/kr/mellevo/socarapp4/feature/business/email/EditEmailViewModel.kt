/*
 * Holds the business profile id and the email being edited, and runs the two steps of saving it.
 * checkEmailValidation reads the current email, classifies it with EmailFormatValidator off the
 * main thread, and publishes the result to emailValid. It then emits UpdateEmailSignal for a valid
 * address or InvalidEmailSignal for an invalid one. The activity's handlers react to those
 * signals, and UpdateEmailHandler calls updateEmail. updateEmail sends the id and email to
 * businessController and emits SuccessSignal when the save completes. Each step blocks the UI
 * under its own LoadingSpec and unblocks it on both success and error.
 */
package kr.mellevo.socarapp4.feature.business.email

import androidx.annotation.StringRes
import auth.error.ApiErrorHandler
import app.di.provider.ErrorFunctionsModule
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.protocol.server.businessProfile.EditBusinessProfileParams
import kr.mellevo.protocol.toStringValue
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.BusinessController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import rx.single.subscribeOnIo
import mellevo.Mellevo.MellevoApplication
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.uri.emptyString
import app.device2.ContextSupplier

class EditEmailViewModel: BaseViewModel() {

    /**
     * Each id keys the LoadingSpec of one operation, so every blockUi(true) is paired with the
     * blockUi(false) for the same action.
     */
    object ActionIds : RequestCodeBase() {
        val ON_CONFIRM = next()
        val UPDATE_EMAIL = next()
    }

    class SuccessSignal : BaseViewModel.Signal
    class InvalidEmailSignal : BaseViewModel.Signal
    class UpdateEmailSignal : BaseViewModel.Signal

    class NoProfileException : IllegalStateException()

    sealed interface EmailValidation

    class PendingValidation: EmailValidation
    class ValidEmail : EmailValidation
    /**
     * The message becomes the field's helper text. The no-argument form gives an error state with
     * no text. The resource form resolves the string through the application context at
     * construction time.
     */
    data class Invalid(val message: String) : EmailValidation {
        constructor(@StringRes stringRes: Int) : this(MellevoApplication.context.getString(stringRes))
        constructor() : this(emptyString())
    }

    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    /**
     * Both values start empty and are read with first(), so each operation uses whatever value is
     * current when it is called.
     */
    @FieldOnly val profileId: StateRelay<String> = StateRelay.create(emptyString())
    @FieldOnly val email: StateRelay<String> = StateRelay.create(emptyString())

    /**
     * Starts as PendingValidation and returns to it when validation fails with an error, which
     * clears the field's error display.
     */
    val emailValid: StateRelay<EmailValidation> = StateRelay.create(PendingValidation())

    val showValidityOfEmail : StateRelay<Boolean> = StateRelay.create(false)

    @Inject lateinit var businessController: BusinessController

    /** Sent when there is no business profile to edit. */
    class NoProfileSignal : BaseViewModel.Signal

    /**
     * Returns true only for NoProfileException, after sending NoProfileSignal. Any other error
     * returns false and is left to the handlers chained after this one.
     */
    private val noProfileErrors = ErrorHandler.fromPredicate { error ->
        if (error is NoProfileException) {
            sendSignal(NoProfileSignal())
            return@fromPredicate true
        } else {
            return@fromPredicate false
        }
    }

    /**
     * Fills the lateinit handler and controller fields, so it must run before either operation is
     * called.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    fun logView() {
        AnalyticsEvent.View(referrer = "biz_email").logAnalytics()
    }

    fun checkEmailValidation() {
        val spec = LoadingSpec(ActionIds.ON_CONFIRM)
        blockUi(true, spec)

        // The check always uses the current email value, and the validator decides the result.
        email.first().flatMap(EmailFormatValidator)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // On error the spinner is released and the state is reset to
                    // PendingValidation, so no stale valid or invalid state remains.
                    blockUi(false, spec)
                    emailValid.onNext(PendingValidation())
                }
                .plus(noProfileErrors)
                .plus(dialogErrorFunctions)
                .onError,
                onSuccess = {
                    blockUi(false, spec)
                    emailValid.onNext(it)
                    if (it is ValidEmail) {
                        // The save is only started through this signal, so updateEmail follows a
                        // successful validation. A PendingValidation result sends no signal.
                        sendSignal(UpdateEmailSignal())
                    } else if (it is Invalid) {
                        sendSignal(InvalidEmailSignal())
                    }
                }
            )
    }

    fun updateEmail() {
        val spec = LoadingSpec(ActionIds.UPDATE_EMAIL)
        blockUi(true, spec)
        // zip waits for the current value of both relays before it builds the request parameters.
        Single.zip(
            profileId.first(),
            email.first()
        ) { id, mail ->
            EditBusinessProfileParams(
                id = id,
                email = mail.toStringValue(),
            )
        }
            .flatMap { businessController.editBusinessProfile(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // The local block releases the spinner. The error is then offered in turn to
                    // the no-profile, API and dialog handlers.
                    blockUi(false, spec)
                }
                .plus(noProfileErrors)
                .plus(api2ErrorFunctions)
                .plus(dialogErrorFunctions)
                .onError,
                onSuccess = {
                    blockUi(false, spec)
                    sendSignal(SuccessSignal())
                }
            )
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
