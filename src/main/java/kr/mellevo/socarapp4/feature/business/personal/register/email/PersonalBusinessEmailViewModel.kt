/*
 * Holds the state of the business email registration screen and runs its two steps. onCreate fills
 * the email relay from the stored member account. checkEmailValidation then sorts that email into
 * an EmailValidation state, and a valid result sends EmailValidSignal, which CheckEmailHandler
 * answers by calling onCheckEmailValidity. That second step checks whether a payment card must be
 * registered first, and otherwise combines the register context with the required data into a
 * DoneActionSignal. Each step blocks the UI under its own LoadingSpec and unblocks it on success
 * and on error, and both share constraintErrorFilter to turn this screen's exceptions into
 * signals.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.email

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import app.inject.factories.ErrorFunctionsModule
import dagger.Lazy
import jz.AppComponent
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.throwIf
import rx.single.unwrapOption
import mellevo.Mellevo.R
import mellevo.Mellevo.MellevoApplication
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.uri.emptyString
import app.uri.isEmailFormat

class PersonalBusinessEmailViewModel
    : BaseViewModel() {

    // Codes from next() serve as LoadingSpec ids, so the validation step and the action step block
    // the UI under separate keys.
    object RequestCode : RequestCodeBase() {
        val ON_CONFIRM = next()
        val ON_ACTION = next()
    }

    // EmailUnchecked is the starting state and also the state after a failed check.
    // EmailValidationHandler treats every state except Invalid as error-free.
    sealed interface EmailValidation
    class EmailUnchecked : EmailValidation
    class EmailValid : EmailValidation
    data class Invalid(val message: String) : EmailValidation {
        /**
         * Used for a blank field, so the error state shows without any helper text.
         */
        constructor() : this(emptyString())
        /**
         * Resolves the string resource through the application context when the object is built.
         */
        constructor(stringRes: Int) : this(MellevoApplication.context.getString(stringRes))
    }

    class UnusedSignal : BaseViewModel.Signal
    class EmailValidSignal : BaseViewModel.Signal
    class RequirePaymentCardSignal : BaseViewModel.Signal

    // Both exceptions are thrown inside the Rx chains and are turned into signals by
    // constraintErrorFilter rather than shown as errors.
    class RequireRegisterPaymentException : IllegalArgumentException()
    class ConstraintException : IllegalStateException()

    @Inject lateinit var userController: MemberAuthController
    @Inject lateinit var accountPref: Lazy<AccountPreferences>

    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    // Fills the @Inject fields through appComponent extended with an ErrorFunctionsModule built
    // from contextSupplier. The lateinit fields stay unset until this runs.
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        val errorFunctionsModule = ErrorFunctionsModule(contextSupplier)
        appComponent.plus(errorFunctionsModule).inject(this)
    }

    // Empty until onCreate publishes the member's stored address.
    val email: StateRelay<String> = StateRelay.create(emptyString())

    val emailValid: StateRelay<EmailValidation> = StateRelay.create<EmailValidation>(EmailUnchecked())

    // ShowValidityHandler sets this to true after an Invalid result.
    val showValidityOfEmail: StateRelay<Boolean> = StateRelay.create(false)

    // Holds none by default, and every read through unwrapOption then fails with
    // ConstraintException.
    @FieldOnly
    val registerContext: StateRelay<Optional<RegisterContext>> = StateRelay.create(Optional.none())

    fun checkEmailValidation() {

        // Every exit path below must call blockUi(false) with this same spec, or the screen stays
        // blocked.
        val loadingSpec = LoadingSpec(RequestCode.ON_CONFIRM)
        blockUi(true, loadingSpec)

        val newEmailValidation = email.first()
            .flatMap {
                Single.just(
                    when {
                        // Emptiness is checked before format. For example, "" gives Invalid() with
                        // no message, a non-empty string that fails isEmailFormat gives the
                        // error_msg_email_address text, and anything else gives EmailValid.
                        it.isEmpty()                -> Invalid()
                        !it.isEmailFormat         -> Invalid(R.string.error_msg_email_address)
                        else                        -> EmailValid()
                    }
                )
            }

        newEmailValidation
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = (ErrorHandler.fromOnError {
                        // Resets the state to EmailUnchecked so no stale result stays visible,
                        // then hands the error to the combined filter and dialog handlers.
                        blockUi(false, loadingSpec)
                        emailValid.onNext(EmailUnchecked())
                    } + constraintErrorFilter + dialogErrorFunctions).onError,
                    onSuccess = {
                        blockUi(false, loadingSpec)
                        emailValid.onNext(it)

                        when (it) {
                            is EmailValid -> {
                                // CheckEmailHandler answers this signal by calling
                                // onCheckEmailValidity.
                                sendSignal(EmailValidSignal())
                            }
                            is Invalid -> {
                                // ShowValidityHandler answers this signal by turning on
                                // showValidityOfEmail.
                                sendSignal(UnusedSignal())
                            }
                            else -> {
                            }
                        }
                    }
                )
    }

    // Handles the screen's own exceptions by sending a signal; other errors pass through.
    private val constraintErrorFilter = ErrorHandler.fromPredicate {

        // Returning true marks the error as handled. A missing register context sends EmptySignal,
        // and a required payment card sends RequirePaymentCardSignal, which
        // PaymentCardDialogHandler shows as an alert.
        when (it) {
            is ConstraintException              -> {
                sendSignal(BaseViewModel.EmptySignal())
                true
            }
            is RequireRegisterPaymentException  -> {
                sendSignal(RequirePaymentCardSignal())
                true
            }
            else                                -> {
                false
            }
        }
    }

    // Zips the context's requireData with the current email into a copy whose email field is set.
    // It fails with ConstraintException when no context is present.
    private fun getRequireData() = Singles.zip(
        registerContext.first()
                .unwrapOption(ConstraintException())
                .map { it.requireData },
        email.first()
    ) { requireData, emailAddress -> requireData.copy(email = emailAddress.asOptional()) }

    fun logView() {
        AnalyticsEvent.View(page_name = "biz_email").logAnalytics()
    }

    fun onCheckEmailValidity() {

        val loadingSpec = LoadingSpec(RequestCode.ON_ACTION)
        blockUi(true, loadingSpec)

        // throwIf ends the chain with RequireRegisterPaymentException when the controller reports
        // that a card is needed, so a DoneActionSignal is built only when no card is required.
        val forTokenUpdate = userController.shouldRegisterPaymentCard()
                .throwIf(RequireRegisterPaymentException()) {
                    it.shouldRegisterPaymentCard
                }
                .flatMap {
                    // registerContext is read twice, once here and once inside getRequireData, and
                    // either read fails with ConstraintException when the context is absent.
                    Singles.zip(
                        registerContext.first().unwrapOption(ConstraintException()),
                        getRequireData()
                    ) { context, data ->
                        RegisterContext.DoneActionSignal(context, data)
                    }
                }

        forTokenUpdate
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = (ErrorHandler.fromOnError {
                        // Only unblocks the UI. Unlike in checkEmailValidation, emailValid keeps
                        // its current value here.
                        blockUi(false, loadingSpec)
                    } + constraintErrorFilter + dialogErrorFunctions).onError,
                    onSuccess = {
                        blockUi(false, loadingSpec)
                        sendSignal(it)
                    }
                )
    }

    override fun onCreate() {
        super.onCreate()
        // Reads the stored member once. An absent member gives an empty email through getOrEmpty,
        // and errors only reach logErrorFunctions, so the email relay simply stays empty.
        accountPref.get().member.first()
            .map {
                it.map { from -> from.email }.getOrEmpty()
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    email.onNext(it)
                }
            )
    }
}
