/*
 * Drives a sign-up screen: text relays for email, two passwords and referral feed validators,
 * whose results land in the matching *Valid relays, and two server requests run behind a UI block.
 * Injection has to come before onCreate, because the three validation pipelines it subscribes use
 * the lateinit log handler. Each pipeline validates only while its showValidityOf* flag is true
 * and otherwise reports NoValidation. checkFeasibility and requestSignUp both need a stored
 * identification result, and when it is absent they send NeedIdentification instead of calling the
 * server. requestSignUp reads the latest results through gatherEditData, sends nothing unless all
 * three are Valid, and restarts the app on success.
 */
package kr.mellevo.socarapp4.feature.account.signup

import android.util.Patterns
import androidx.annotation.StringRes
import auth.error.ApiErrorHandler
import jz.AppComponent
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.UserSignUpParams
import kr.mellevo.protocol.server.getValidKeyOrClear
import kr.mellevo.protocol.server.getValidOrClear
import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.ApplicationController
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.controller.PaymentRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.signup.bridge.ErrorFunctionsModule
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import app.pref.SigningPref
import mellevo.Mellevo.MellevoApplication
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.uri.emptyString
import app.uri.isNotEmpty
import app.device2.ContextSupplier
import app.firebase.Analytics

class SignUpViewModel : BaseViewModel() {

    /**
     * Filled by onInject; logErrorFunctions serves the validation pipelines, while the api2 and
     * dialog handlers are chained, in that order, after each request's own error predicate.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var userController: MemberAuthController
    @Inject lateinit var paymentController: PaymentRepository
    @Inject lateinit var applicationController: ApplicationController

    /**
     * dagger.Lazy defers creating SigningPref until the first get(), and none of the relays or
     * validators call it.
     */
    @Inject lateinit var signingPref: dagger.Lazy<SigningPref>

    //region Input and Validation Relays
    val email = StateRelay.create(emptyString())

    /**
     * Written only by the email pipeline in onCreate and read by gatherEditData; the initial
     * NoValidation counts there as not valid.
     */
    val emailValid = StateRelay.create<ValidationResult>(NoValidation())

    /**
     * True runs validateCurrentEmail; false resets emailValid to NoValidation.
     */
    val showValidityOfEmail = StateRelay.create(false)

    val password1st = StateRelay.create(emptyString())

    /**
     * Same pattern as emailValid for the first password, fed by validateCurrentPassword1st.
     */
    val password1stValid = StateRelay.create<ValidationResult>(NoValidation())

    val showValidityOfPassword1st = StateRelay.create(false)

    val password2nd = StateRelay.create(emptyString())

    /**
     * Fed from both password relays, so it reports whether the two entries match, not the format
     * of the second one.
     */
    val password2ndValid = StateRelay.create<ValidationResult>(NoValidation())

    val showValidityOfPassword2nd = StateRelay.create(false)

    /**
     * Sent as referrerId without validation; an empty value is still wrapped in StringValue.
     */
    @FieldOnly
    val referral = StateRelay.create(emptyString())

    @FieldOnly
    val registerRequirementsSelected = StateRelay.create(true)

    /** True when any input field holds text; read when the user leaves the screen. */
    @get:JvmName("hasInputValue")
    val hasInput: Single<Boolean>
        get() = Singles.zip(email.first(), password1st.first(), password2nd.first(), referral.first()) { a, b, c, d ->
            listOf(a, b, c, d).any { it.isNotEmpty() }
        }
    //endregion

    //region Validators
    companion object {

        private val letterPattern: Regex = "[A-Za-z]+".toRegex()
        private val digitsPattern: Regex = "[0-9]+".toRegex()

        // At least 6 characters, containing a digit and a letter
        fun String.isPasswordFormat(): Boolean {
            // For example, "abc123" passes with six characters, a digit and a letter; "abcdef"
            // fails for lack of a digit, and "ab1" fails on length.
            return length >= 6 && digitsPattern.containsMatchIn(this) && letterPattern.containsMatchIn(this)
        }
    }

    /**
     * Emits NoValidation at once, then a single Valid or Invalid after the 500 ms throttle, and
     * completes because of take(1); matches() requires the whole value to fit the email pattern,
     * not just part of it.
     */
    private fun validateCurrentEmail(): Flowable<ValidationResult> {
        return email.flowable()
            .throttleWithTimeoutMillis(500)
            .onBackpressureLatest()
            .take(1)
            .flatMap { value ->
                val result: ValidationResult =
                    if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) Valid() else Invalid()
                Flowable.just(result)
            }
            .startWith(Flowable.just(NoValidation()))
            .subscribeOnIo()
    }

    /**
     * Same shape as validateCurrentEmail, with isPasswordFormat deciding the result.
     */
    private fun validateCurrentPassword1st(): Flowable<ValidationResult> {
        return password1st.flowable()
            .throttleWithTimeoutMillis(500)
            .onBackpressureLatest()
            .take(1)
            .flatMap { value ->
                val result: ValidationResult = if (value.isPasswordFormat()) Valid() else Invalid()
                Flowable.just(result)
            }
            .startWith(Flowable.just(NoValidation()))
            .subscribeOnIo()
    }

    private fun validateCurrentPassword2nd(): Flowable<ValidationResult> {
        // combineLatest pairs the latest value of each field. The result is Valid
        // only when the paired strings are exactly equal, so two empty strings also count as
        // Valid.
        return Flowables.combineLatest(password1st.flowable(), password2nd.flowable())
            .throttleWithTimeoutMillis(500)
            .onBackpressureLatest()
            .take(1)
            .flatMap { (first, second) ->
                val result: ValidationResult = if (first == second) Valid() else Invalid()
                // Example: "abc123" and "abc124" give Invalid; this check does not look at whether
                // the first password passes isPasswordFormat.
                Flowable.just(result)
            }
            .startWith(Flowable.just(NoValidation()))
            .subscribeOnIo()
    }

    /**
     * Emits true once any relay's first value is non-empty, and false when all four are empty;
     * any() stops reading further flows after the first true.
     */
    fun getHasInput(): Single<Boolean> {

        // Each relay is mapped to a non-empty flag, and the four flows become a Flowable of flows,
        // so flatMapMaybe can take one element from each.
        val flows = arrayOf(
            email.flowable().map { isNotEmpty(it) },
            password1st.flowable().map { isNotEmpty(it) },
            password2nd.flowable().map { isNotEmpty(it) },
            referral.flowable().map { isNotEmpty(it) })
            .let { it.asList() }
            .let { Flowable.fromIterable(it) }

        return flows
            .flatMapMaybe { it.firstElement() }
            .any { it }
    }

    /**
     * Asks the server for individual accounts matching the stored identification key; a non-empty
     * list sends AccountExistsSignal, while an empty list only releases the UI block.
     */
    fun checkFeasibility() {

        // The same spec goes to every blockUi call, so the release matches this request's block.
        val loadingSpec = LoadingSpec(RequestCodes.CHECK_FEASIBILITY)
        blockUi(toBlock = true, spec = loadingSpec)
        // An absent key becomes MissingValueException, which the error predicate turns into
        // NeedIdentification without reaching the server.
        signingPref.get().mobileAuthResult.getValidKeyOrClear()
            .map { it.getOrThrow(MissingValueException()) }
            .flatMap { authConfirmKey ->
                userController.findIndividualAccount(authConfirmKey = authConfirmKey)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromPredicate {
                        // Every error releases the block before anything else; the predicate is
                        // true only for MissingValueException.
                        blockUi(toBlock = false, spec = loadingSpec)
                        if (it is MissingValueException) {
                            sendSignal(NeedIdentification())
                        }
                        it is MissingValueException
                    }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = { accounts ->
                    blockUi(toBlock = false, spec = loadingSpec)
                    if (accounts.isNotEmpty()) {
                        sendSignal(AccountExistsSignal())
                    }
                }
            )
    }

    /**
     * Emits the name from the stored identification result, or an empty string while there is
     * none; distinctUntilChanged skips repeats of the same name.
     */
    fun getUserName(): Flowable<String> {
        return signingPref.get().mobileAuthResult.flowable()
            .map { mobileVerificationResult ->
                mobileVerificationResult.map { it.name }.getOrElse(emptyString())
            }
            .distinctUntilChanged()
    }

    //endregion

    //region ViewModel
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Adds ErrorFunctionsModule with the context supplier to the app component and fills this
        // instance's @Inject fields.
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        // switchMap drops a running validation when the flag changes, so turning the flag off
        // replaces any pending result with NoValidation; an error is logged and then emitted as
        // Invalid carrying its message.
        showValidityOfEmail.flowable()
            .switchMap { shouldExecute ->
                if (shouldExecute) {
                    validateCurrentEmail()
                } else {
                    Flowable.just(NoValidation())
                }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Flowable.fromCallable { Invalid(it.message.orEmpty()) } }
            .repeatWhen(Flowables.whenEnd()) // Keep the relay alive (emailValid)
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { emailValid.onNext(it) })

        // Same pipeline as the email one, writing to password1stValid.
        showValidityOfPassword1st.flowable()
            .switchMap { shouldExecute ->
                if (shouldExecute) {
                    validateCurrentPassword1st()
                } else {
                    Flowable.just(NoValidation())
                }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Flowable.fromCallable { Invalid(it.message.orEmpty()) } }
            .repeatWhen(Flowables.whenEnd()) // Keep the relay alive (password1stValid)
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { password1stValid.onNext(it) })

        // Same pipeline again for the match check, writing to password2ndValid.
        showValidityOfPassword2nd.flowable()
            .switchMap { shouldExecute ->
                if (shouldExecute) {
                    validateCurrentPassword2nd()
                } else {
                    Flowable.just(NoValidation())
                }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Flowable.fromCallable { Invalid(it.message.orEmpty()) } }
            .repeatWhen(Flowables.whenEnd()) // Keep the relay alive (password2ndValid)
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { password2ndValid.onNext(it) })
    }
    //endregion

    //region Request Sign Up
    fun requestSignUp() {

        // Tags the UI block with the sign-up code, and the same spec is used for every release
        // below.
        val loadingSpec = LoadingSpec(RequestCodes.REQUEST_SIGN_UP)
        blockUi(toBlock = true, spec = loadingSpec)
        // Reads the marketing choices and the identification result together, so a missing result
        // fails the whole zip with MissingValueException; if gatherEditData is empty, the Maybe
        // completes without a request, and onComplete only releases the UI block.
        Singles.zip(
            signingPref.get().marketingAgreement.get(),
            signingPref.get().mobileAuthResult.getValidOrClear()
                .map { it.getOrThrow(MissingValueException()) }
        )
            .subscribeOnIo()
            .flatMapMaybe { (agreement, result) ->
                gatherEditData().map { (email, password1st, referral) ->
                    UserSignUpParams(
                        email = email,
                        password = password1st,
                        authConfirmKey = result.authConfirmKey,
                        phoneNumber = result.phoneNumber,
                        name = result.name,
                        referrerId = StringValue(referral),
                        marketingAgreements = MarketingAgreements(
                            sms = BoolValue(agreement.sms),
                            dm = BoolValue(agreement.dm),
                            push = BoolValue(agreement.push)
                        )
                    )
                }
            }
            .flatMapSingleElement { params ->
                userController.requestSignUp(param = params)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromPredicate {
                        // Besides a missing identification, an Api2Exception with TOKEN_EXPIRED
                        // also sends NeedIdentification, carrying the server's returnMessage;
                        // every other error makes the predicate false.
                        blockUi(toBlock = false, spec = loadingSpec)
                        when (it) {
                            is MissingValueException -> {
                                sendSignal(NeedIdentification())
                                true
                            }
                            is Api2Exception -> {
                                when {
                                    it.returnCode == ErrorCode.TOKEN_EXPIRED -> {
                                        sendSignal(NeedIdentification(it.returnMessage))
                                        true
                                    }
                                    else -> false
                                }
                            }
                            else -> false
                        }
                    }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onComplete = {
                    blockUi(toBlock = false, spec = loadingSpec)
                },
                onSuccess = {
                    blockUi(toBlock = false, spec = loadingSpec)
                    onSignUpSuccess()
                }
            )
    }

    private fun onSignUpSuccess() {
        applicationController.restartApp()
    }

    fun removeIdentification() {
        // Clears the stored identification result that checkFeasibility, getUserName and
        // requestSignUp read.
        signingPref.get().mobileAuthResult.clear()
    }

    fun logView() {
        AnalyticsEvent
            .View(
                page_name = "intro_signup")
            .logAnalytics()
    }

    fun logLookaroundSelected() {
        // Sets a user property first, then logs the click on the congratulation page.
        Analytics.setUserProperty(name = "lookaround", value = "complete_signup")
        AnalyticsEvent
            .Click(
                page_name = "signup_congratulation",
                component_name = "lookaround_button")
            .logAnalytics()
    }
    //endregion

    object RequestCodes : RequestCodeBase() {
        /**
         * Codes from next() tag the loading specs of checkFeasibility and requestSignUp
         * respectively.
         */
        val CHECK_FEASIBILITY = next()

        val REQUEST_SIGN_UP = next()
    }

    // Emits (email, password, referral) only when every input is valid
    private fun gatherEditData(): Maybe<Triple<String, String, String>> {
        // Reads the first value of each *Valid relay, with false if a relay emits nothing, so
        // NoValidation and Invalid both count as not valid. For example, email Valid, first
        // password Valid and match check NoValidation give false, so filter empties the Maybe and
        // no field text is read.
        return Singles.zip(
            emailValid.flowable().map { it is Valid }.first(false),
            password1stValid.flowable().map { it is Valid }.first(false),
            password2ndValid.flowable().map { it is Valid }.first(false)
        ) { emailOk, password1stOk, password2ndOk -> emailOk && password1stOk && password2ndOk }
            .filter { it }
            .flatMapSingleElement {
                // password2nd is left out; the request sends password1st as the password.
                Singles.zip(
                    email.flowable().first(emptyString()),
                    password1st.flowable().first(emptyString()),
                    referral.flowable().first(emptyString())
                )
            }
    }

    class AccountExistsSignal : BaseViewModel.Signal

    class ValidationPending : ValidationResult

    /**
     * Marks an absent identification result; the error predicates of both request methods
     * recognise it and send NeedIdentification.
     */
    class MissingValueException : RuntimeException()

    /**
     * The message comes from a string resource through the application context, or stays empty
     * with the no-argument form; onCreate's pipelines build it from an error's message.
     */
    data class Invalid(val message: String) : ValidationResult {
        constructor(@StringRes stringRes: Int) : this(MellevoApplication.context.getString(stringRes))
        constructor() : this(emptyString())
    }

    /**
     * message is null when the identification is missing and holds the server's returnMessage when
     * the token has expired.
     */
    data class NeedIdentification(val message: String? = null) : BaseViewModel.Signal

    class NoValidation : ValidationResult

    class Valid : ValidationResult

    class ValidationChecking : ValidationResult

    /**
     * Marker type for validation states; results are told apart with is checks, as in
     * gatherEditData.
     */
    interface ValidationResult
}
