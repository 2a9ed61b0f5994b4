/*
 * Holds the form state of an identity-verification screen and runs its two-step mobile
 * verification. requestAuthCode turns the name, resident number, carrier and phone number into
 * request parameters and stores the server's answer in authData. checkAuthCode then sends that
 * stored token together with the typed code. The screen writes each field through a StateRelay,
 * reads validity flags from the derived Flowables, and gets results back through sendSignal, with
 * blockUi set around every request.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.util.Patterns
import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import dagger.Lazy
import app.device.DeviceInfo
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.MobileAuthenticationParams
import kr.mellevo.protocol.server.MobileAuthenticationResult
import kr.mellevo.protocol.server.MobileVerificationParams
import kr.mellevo.protocol.server.Nationality
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.Signal
import kr.mellevo.socarapp4.feature.auth.identification.MobileCarrier
import app.lifecycle7.untilLifecycle
import app.pref.DeveloperPreferences
import app.relay.StateRelay
import app.support.ResidentIdParser
import rx.single.irrelevant
import rx.single.subscribeOnIo
import app.state.FieldOnly
import app.uri.emptyString
import app.uri.isNotEmpty
import app.device2.ContextSupplier

class IdentificationViewModel : BaseViewModel() {

    /**
     * These handlers are chained with plus after a local handler that releases the UI. The api and
     * dialog handlers serve the two network calls, and the debug one serves the number lookup.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var developerPref: Lazy<DeveloperPreferences>
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var userController: MemberAuthController

    @FieldOnly val allowSmsCertification = StateRelay.create(false)
    @FieldOnly val checkTermUseAuth = StateRelay.create(false)
    @FieldOnly val checkTermUniqueness = StateRelay.create(false)
    @FieldOnly val checkTermPrivacy = StateRelay.create(false)
    @FieldOnly val checkTermMobileAgency = StateRelay.create(false)
    @FieldOnly val checkTermProvideInfo = StateRelay.create(false)
    @FieldOnly val showValidityOfTerms = StateRelay.create(false)
    @FieldOnly val isForeign = StateRelay.create(false)
    @FieldOnly val realName = StateRelay.create<String>(emptyString())
    @FieldOnly val showValidityOfRealName = StateRelay.create(false)
    @FieldOnly val residentNumberMajor6 = StateRelay.create<String>(emptyString())
    @FieldOnly val residentNumberMinor1 = StateRelay.create<String>(emptyString())
    @FieldOnly val showValidityOfResidentNumber = StateRelay.create(false)
    /**
     * Stays none until a carrier is picked, and requestAuthCode unwraps it with getOrThrow.
     */
    @FieldOnly val mobileAgency = StateRelay.create<Optional<MobileCarrier>>(Optional.none())
    /**
     * Has three states: none means the device numbers have not been read, empty means reading
     * found nothing or failed, and any other value is the detected number.
     */
    @FieldOnly val phoneNumberAuto = StateRelay.create<Optional<String>>(Optional.none())
    @FieldOnly val phoneNumberUser = StateRelay.create<String>(emptyString())
    @FieldOnly val showValidityOfPhoneNumber = StateRelay.create(false)
    /**
     * Set only by a successful requestAuthCode; checkAuthCode takes the token from it, so that
     * request must have succeeded first.
     */
    @FieldOnly private val authData = StateRelay.create<Optional<CapturedAuthData>>(Optional.none())
    /**
     * Carries expiresAt from the latest auth-code response.
     */
    val authCodeExpireTime = StateRelay.create<Optional<Long>>(Optional.none())
    @FieldOnly val authCode = StateRelay.create<String>(emptyString())
    @FieldOnly val authCodeVisible = StateRelay.create(false)


    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Fills the @Inject fields from a component extended with IdentificationErrorModule; the
        // lateinit handlers stay unset until this runs.
        appComponent.plus(IdentificationErrorModule(contextSupplier)).inject(this)
    }


    /**
     * Runs at most one real lookup while phoneNumberAuto is none. Once any value, even an empty
     * one, is stored, the filter drops it, the chain completes, and onComplete only releases the
     * UI.
     */
    fun loadPhoneNumberAuto() {
        blockUi(true)
        // Read on the calling thread, before subscribeOnIo moves the work to the IO scheduler.
        val isEmulator = DeviceInfo.isEmulator()
        phoneNumberAuto.first()
            // only read the device numbers while none has been stored yet
            .filter { !it.isDefined }
            .flatMapSingleElement {
                // Pairs the number list with both SMS flags so onSuccess can destructure all three
                // at once.
                Singles.zip(
                    Single.fromCallable(PhoneNumberListCallable(isEmulator, this, 0))
                        .flatMap { numbers ->
                            if (numbers.isEmpty()) {
                                // An empty list is not an error: the read failure is logged to
                                // analytics and the same empty list passes on.
                                Singles.irrelevant {
                                    AnalyticsEvent.PhoneNumberValidation(
                                        null,
                                        null,
                                        "identification",
                                        "phone_number_read_failed"
                                    ).logAnalytics()
                                }.map { numbers }
                            } else {
                                Single.just(numbers)
                            }
                        },
                    allowSmsCertification.first(),
                    developerPref.get().forceSmsCertification.first()
                )
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { error ->
                    blockUi(false)
                    // Storing an empty value instead of none keeps later calls from reading the
                    // device again.
                    phoneNumberAuto.onNext(Optional(emptyString()))
                    sendSignal(PhoneNumberFail(error))
                } + logErrorFunctions).onError,
                onComplete = {
                    blockUi(false)
                },
                onSuccess = { (numbers, allowSmsCertification, forceSmsCertification) ->
                    blockUi(false)
                    val newNumber = numbers.firstOrNull().asOptional()
                        .orElse(emptyString())
                    phoneNumberAuto.onNext(newNumber)

                    // sending signals
                    if (numbers.isEmpty() && allowSmsCertification || allowSmsCertification && forceSmsCertification) {
                        // Because && binds tighter than ||, this fires when SMS is allowed and
                        // either no number was found or SMS is forced. With numbers [a, b], allow
                        // true and force false, the else branch runs instead.
                        sendSignal(CertificationRequested())
                    } else if (1 < numbers.size) {
                        // The first number has already been stored, and the signal names it as the
                        // one in use.
                        sendSignal(MultiplePhoneNumberFound(newNumber.getOrEmpty()))
                    }
                }
            )
    }


    /**
     * Reads authData and authCode once each and verifies them as a single request; only success
     * emits VerificationSucceeded.
     */
    fun checkAuthCode() {
        blockUi(true)
        Singles.zip(
            authData.first().map { it.getOrThrow() },
            authCode.first()
        ) { savedData, inputCode ->
            MobileVerificationParams(savedData.result.token, inputCode)
        }
            .flatMap { params -> userController.checkMobileAuthCode(params) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // The local handler only releases the UI; the api and dialog handlers chained
                    // after it handle the failure itself.
                    blockUi(false)
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false)
                    sendSignal(VerificationSucceeded())
                }
            )
    }


    fun requestAuthCode() {
        blockUi(true)
        // Each field is read once. Resident-number parts are parsed with toInt, so non-digit input
        // throws inside the zipper and arrives at onError like a network failure.
        Singles.zip(
            residentNumberMajor6.first(),
            residentNumberMinor1.first(),
            realName.first(),
            mobileAgency.first().map { it.getOrThrow() },
            phoneNumberAuto.first(),
            phoneNumberUser.first(),
            isForeign.first()
        ) { major6, minor1, name, agency, auto, user, foreign ->
            val iso8601 = ResidentIdParser.getIso8601(major6.toInt(), minor1.toInt())
            val carrier = agency.toCarrier()
            // A non-blank detected number takes priority over the typed one. For example, auto ""
            // with user "0101234" sends "0101234".
            val phoneNumber = auto.filter { it.isNotBlank() }
                .orElse { user }
                .getOrEmpty()
            // Gender comes from the single back digit alone.
            val gender = ResidentIdParser.getGender(minor1.toInt())
            val nationality = if (foreign) Nationality.FOREIGNER else Nationality.NATIVE

            // The request below is zipped with a 400 ms timer, so success arrives no sooner than
            // 400 ms even if the server answers faster.
            MobileAuthenticationParams(iso8601, carrier, name, phoneNumber, gender, nationality)
        }
            .flatMap { params ->
                Singles.zip(
                    Single.timer(400, TimeUnit.MILLISECONDS),
                    userController.requestMobileAuthCode(params).map { CapturedAuthData(it, params.name) }
                ) { _, capturedAuthData -> capturedAuthData }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // The same error chain as checkAuthCode, so authData stays unchanged on
                    // failure.
                    blockUi(false)
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = { captured ->
                    blockUi(false)
                    authData.onNext(Optional(captured))
                    authCodeExpireTime.onNext(Optional(captured.result.expiresAt))
                    sendSignal(AuthCodeSent())
                }
            )
    }


    fun logView() {
        AnalyticsEvent.View(
            screenCategory = "intro_identification"
        ).logAnalytics()
    }


    // true when any field holds input or the typed phone number differs from the detected one
    val hasInput: Single<Boolean>
        get() = Flowable.fromIterable(
            listOf(
                realName.flowable().map { it.isNotEmpty() },
                residentNumberMajor6.flowable().map { it.isNotEmpty() },
                residentNumberMinor1.flowable().map { it.isNotEmpty() },
                mobileAgency.flowable().map { it.isDefined },
                Flowables.combineLatest(phoneNumberUser.flowable(), phoneNumberAuto.flowable())
                    .map { (user, auto) -> user != auto.getOrEmpty() }
            )
        )
            .flatMapMaybe { it.firstElement() }
            .any { it }


    /**
     * True only when all five term boxes are checked; onBackpressureLatest keeps just the newest
     * value for slow consumers.
     */
    val termsValid: Flowable<Boolean>
        get() = Flowables.combineLatest(
            checkTermUseAuth.flowable(),
            checkTermUniqueness.flowable(),
            checkTermPrivacy.flowable(),
            checkTermMobileAgency.flowable(),
            checkTermProvideInfo.flowable()
        ) { b1, b2, b3, b4, b5 -> b1 && b2 && b3 && b4 && b5 }
            .onBackpressureLatest()


    /**
     * Re-evaluated on every edit of realName.
     */
    val realNameValid: Flowable<Boolean>
        get() = realName.flowable()
            .map { isValidRealName(it) }
            .onBackpressureLatest()


    /**
     * Re-emits whenever either part changes, judging the pair together with isSyntacticValid6to1.
     */
    val residentNumberValid: Flowable<Boolean>
        get() = Flowables
            .combineLatest(residentNumberMajor6.flowable(), residentNumberMinor1.flowable()) { front6, back1 ->
                ResidentIdParser.isSyntacticValid6to1(front6, back1)
            }
            .onBackpressureLatest()


    /**
     * Needs a chosen carrier plus a valid effective number, using the same detected-over-typed
     * rule as requestAuthCode. With no carrier it is false whatever the number.
     */
    val phoneNumberValid: Flowable<Boolean>
        get() = Flowables.combineLatest(
            mobileAgency.flowable().map { it.isDefined },
            phoneNumberAuto.flowable(),
            phoneNumberUser.flowable()
        ) { hasAgency, auto, user ->
            hasAgency && isValidPhoneNumber(auto.filter { it.isNotBlank() }.orElse { user }.getOrEmpty())
        }
            .onBackpressureLatest()


    companion object {

        // Requires at least six characters and a full Patterns.PHONE match. For example, "12345"
        // fails on length alone.
        fun isValidPhoneNumber(number: String): Boolean =
            number.length >= 6 && Patterns.PHONE.matcher(number).matches()


        // Any non-empty string passes, including whitespace.
        fun isValidRealName(name: String): Boolean = name.isNotEmpty()

    }

    /**
     * Moshi generates an adapter for this pair of server result and the name sent with the
     * request.
     */
    @JsonClass(generateAdapter = true)
    data class CapturedAuthData(val result: MobileAuthenticationResult,
                                val realName: String)

    /**
     * Emitted after authData and authCodeExpireTime have been updated.
     */
    class AuthCodeSent : Signal
    class VerificationSucceeded : Signal

    /**
     * Sent only when more than one device number was found.
     */
    data class MultiplePhoneNumberFound(val numberToUse: String) : Signal
    /**
     * Sent after phoneNumberAuto has been set to empty and the UI released.
     */
    data class PhoneNumberFail(val throwable: Throwable) : Signal
    /** Asks the screen to open SMS certification; its handlers (IdentificationResultFilter, OpenSmsCertificationConsumer) take it. */
    class CertificationRequested : Signal

}
