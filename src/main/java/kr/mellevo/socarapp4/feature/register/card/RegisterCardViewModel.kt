/*
 * Holds the state of a credit card registration form and submits it. Each input lives in a
 * StateRelay. After injection, onCreate wires reactive pipelines: one folds the three agreement
 * flags into termsAgree, and two others derive isRegisterEnable for the current cardOwner.
 * registerCard reads one snapshot of every field, turns it into RegisterCreditCardParams and calls
 * userController.registerCreditCard. It keeps the UI blocked until the request ends, then sends
 * RegisterSuccessSignal on success. onInject must run before onCreate, because the pipelines use
 * the injected error handlers.
 */
package kr.mellevo.socarapp4.feature.register.card

import app.state.FieldOnly
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.protocol.server.billing.CardType
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.lifecycle7.untilProcess
import com.squareup.moshi.JsonClass
import io.reactivex.Flowable
import io.reactivex.Single
import app.registercard.ErrorFunctionsModule
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import app.uri.emptyString

class RegisterCardViewModel : BaseViewModel() {

    companion object {
        /**
         * Minimum corId length, checked with >=, for a CORP owner to enable registration: 9
         * characters keeps the button off, while 10 or more turns it on when every other field is
         * filled.
         */
        const val COR_ID_LENGTH = 10
        /**
         * Minimum residentStartId length, checked with >=, for a PRIVATE owner: "12345" keeps the
         * button off and "123456" allows it.
         */
        const val RESIDENT_ID_LENGTH = 6
    }

    /**
     * Chooses which identifier becomes ssnId in registerCard, and which enabling pipeline in
     * onCreate may write isRegisterEnable.
     */
    enum class CardOwner {
        PRIVATE,
        CORP
    }

    /**
     * Set separately from CardOwner; it decides the CardType sent to the server and the analytics
     * label in logView.
     */
    enum class CardIssuer {
        INDIVIDUAL,
        CORP
    }

    /**
     * Form inputs are seeded with empty or default values; registerCard reads their current values
     * once through first().
     */
    @field:FieldOnly val cardNumber: StateRelay<String> = StateRelay.create(emptyString())
    @field:FieldOnly val cardExpiryYear: StateRelay<String> = StateRelay.create(emptyString())
    @field:FieldOnly val cardExpiryMonth: StateRelay<String> = StateRelay.create(emptyString())
    @field:FieldOnly val corId: StateRelay<String> = StateRelay.create(emptyString())
    @field:FieldOnly val residentStartId: StateRelay<String> = StateRelay.create(emptyString())
    @field:FieldOnly val password: StateRelay<String> = StateRelay.create(emptyString())
    @field:FieldOnly val cardOwner: StateRelay<CardOwner> = StateRelay.create(CardOwner.PRIVATE)
    @field:FieldOnly val cardIssuer: StateRelay<CardIssuer> = StateRelay.create(CardIssuer.INDIVIDUAL)
    /**
     * Nothing in this class sets it directly; the first onCreate pipeline writes it as the AND of
     * the three agreement relays below.
     */
    @field:FieldOnly val termsAgree: StateRelay<Boolean> = StateRelay.create(false)
    @field:FieldOnly val transactionTermsAgree: StateRelay<Boolean> = StateRelay.create(false)
    @field:FieldOnly val provideInfoTermsAgree: StateRelay<Boolean> = StateRelay.create(false)
    @field:FieldOnly val creditCardPrivacyTermsAgree: StateRelay<Boolean> = StateRelay.create(false)
    /**
     * Both enabling pipelines write here, but each drops its own results unless cardOwner matches
     * it. So only the pipeline for the current owner type updates the button.
     */
    @field:FieldOnly val isRegisterEnable: StateRelay<Boolean> = StateRelay.create(false)
    /**
     * Defaults to true and is sent as useDefault when registering.
     */
    @field:FieldOnly val useDefaultCard: StateRelay<Boolean> = StateRelay.create(true)

    class RegisterSuccessSignal : BaseViewModel.Signal

    /**
     * Used here only to carry the zipped snapshot from the zip step to the flatMap that calls the
     * controller.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterCreditCardParams(
        val ssnId: String,
        val cardNum: String,
        val year: String,
        val month: String,
        val password: String,
        val useDefault: Boolean,
        val cardType: CardType
    )

    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var userController: MemberAuthController

    /**
     * Adds ErrorFunctionsModule built from the context supplier, which fills the lateinit handlers
     * above before onCreate uses them.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    /**
     * The enabling pipelines recompute whenever any input changes. Example: owner PRIVATE, card
     * number, month, year and password non-empty, residentStartId "123456" and all three
     * agreements true gives true, whatever corId holds. Switching the owner to CORP then lets the
     * corporate pipeline emit instead, and it emits false while corId is shorter than 10
     * characters. Pipeline errors go to logErrorFunctions and the dialog handler, and each
     * subscription is bound to this view model's lifecycle.
     */
    override fun onCreate() {
        super.onCreate()

        // 세 약관의 동의 여부를 termsAgree 에 반영
        Flowable.combineLatest(
            transactionTermsAgree.flowable(),
            provideInfoTermsAgree.flowable(),
            creditCardPrivacyTermsAgree.flowable()
        ) { t1, t2, t3 -> t1 && t2 && t3 }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = termsAgree::onNext)

        // 법인 카드일 때의 등록 버튼 활성화 여부
        Flowable.combineLatest(
            cardNumber.flowable(),
            cardExpiryMonth.flowable(),
            cardExpiryYear.flowable(),
            corId.flowable(),
            password.flowable(),
            termsAgree.flowable(),
            cardOwner.flowable()
        ) { t1, t2, t3, t4, t5, t6, t7 ->
            (t1.isNotEmpty() && t2.isNotEmpty() && t3.isNotEmpty()
                    && t4.length >= COR_ID_LENGTH && t5.isNotEmpty() && t6) to (t7 == CardOwner.CORP)
        }.filter { (_, isCorp) -> isCorp }
            .map { (isEnable, _) -> isEnable }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = isRegisterEnable::onNext)

        // 개인 카드일 때의 등록 버튼 활성화 여부
        Flowable.combineLatest(
            cardNumber.flowable(),
            cardExpiryMonth.flowable(),
            cardExpiryYear.flowable(),
            residentStartId.flowable(),
            password.flowable(),
            termsAgree.flowable(),
            cardOwner.flowable()
        ) { t1, t2, t3, t4, t5, t6, t7 ->
            (t1.isNotEmpty() && t2.isNotEmpty() && t3.isNotEmpty()
                    && t4.length >= RESIDENT_ID_LENGTH && t5.isNotEmpty() && t6) to (t7 == CardOwner.PRIVATE)
        }.filter { (_, isPrivate) -> isPrivate }
            .map { (isEnable, _) -> isEnable }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = isRegisterEnable::onNext)
    }

    /**
     * Blocks the UI first; both the success callback and the composed error handler unblock it.
     */
    fun registerCard() {

        blockUi(true)

        Single.zip(
            corId.first(),
            residentStartId.first(),
            cardNumber.first(),
            cardExpiryYear.first(),
            cardExpiryMonth.first(),
            password.first(),
            cardIssuer.first(),
            cardOwner.first(),
            useDefaultCard.first()
        ) { corIdString, residentStartIdString, cardNumberString,
            cardExpiryYearString, cardExpiryMonthString, passwordString,
            cardIssuerString, cardOwnerString, useDefaultCardString ->

            val ssnId = if (cardOwnerString == CardOwner.CORP) {
                // A corporate owner sends corId as ssnId, and residentStartId is ignored.
                corIdString
            } else {
                residentStartIdString
            }

            // The type comes from cardIssuer, not cardOwner, so a PRIVATE owner with a CORP issuer
            // still sends CORPORATION.
            val cardType = if (cardIssuerString == CardIssuer.INDIVIDUAL) {
                CardType.INDIVIDUAL
            } else {
                CardType.CORPORATION
            }

            RegisterCreditCardParams(
                ssnId,
                cardNumberString,
                cardExpiryYearString,
                cardExpiryMonthString,
                passwordString,
                useDefaultCardString,
                cardType
            )
        }.flatMap {
            // The argument order differs from the params class: cardType comes before useDefault
            // here.
            userController.registerCreditCard(
                it.ssnId,
                it.cardNum,
                it.year,
                it.month,
                it.password,
                it.cardType,
                it.useDefault
            )
        }.subscribeOnIo().untilLifecycle(this).subscribeBy(
            ErrorHandler.fromOnError { blockUi(false) }
                .plus(api2ErrorFunctions)
                .plus(dialogErrorFunctions)
                .onError
        ) {
            // On failure, the composed handler unblocks the UI and passes the error on to the API
            // and dialog handlers. On success, it unblocks the UI and signals the screen.
            blockUi(false)
            sendSignal(RegisterSuccessSignal())
        }
    }

    /**
     * Reads the current issuer once and logs a view event whose component name is "individual" or
     * "corporation". Failures here only reach logErrorFunctions.
     */
    fun logView() {
        cardIssuer.first().subscribeOnIo()
            .untilProcess()
            .subscribeBy(logErrorFunctions.onError) {
                val isPersonal = when (it) {
                    CardIssuer.INDIVIDUAL -> "individual"
                    CardIssuer.CORP -> "corporation"
                }
                AnalyticsEvent.View(page_name = "intro_creditcard_register", component_name = isPersonal).logAnalytics()
            }
    }
}
