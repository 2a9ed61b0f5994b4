/*
 * Keeps the checkbox state for the sign-up terms screen and saves the marketing choices before the
 * screen moves on. Each public checkbox relay takes values from the view. In onCreate, one
 * subscription per relay writes those values into a single shared TermsCheckState and re-emits it
 * through checkListRelay, which the view reads as termsCheckList. moveToNext reads the SMS, email
 * and push flags from that state, stores them in prefs, and signals the view when the write
 * succeeds. The injected fields are lateinit, so onInject must fill them before onCreate or
 * moveToNext touch them.
 */
package kr.mellevo.socarapp4.feature.account.terms

import app.device2.ContextSupplier
import terms.ErrorFunctionsProvider
import app.feature.terms.TermsCheckState
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.pref.model.MarketingAgreement
import dagger.Lazy
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd

/**
 * Every subscription in onCreate changes the same TermsCheckState instance. The relay then
 * re-emits that object, not a copy, so downstream always sees the latest flags.
 */
class TermsAgreementViewModel : BaseViewModel() {

    /**
     * Dagger Lazy creates Prefs on the first get() and returns that same instance on later calls.
     */
    @Inject
    lateinit var prefs: Lazy<Prefs>

    /**
     * Used as the catch step in every checkbox pipeline, so a failure there goes through this
     * handler before the stream resumes.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Receives terminal errors from the checkbox subscriptions and from the prefs write in
     * moveToNext.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * This is the only state object. The checkbox handlers write into it, and moveToNext reads its
     * sms, email and push flags when it is called.
     */
    private val termsCheckState = TermsCheckState()

    /**
     * Seeded with the shared state object, so subscribers get an initial value before any checkbox
     * changes.
     */
    private val checkListRelay: StateRelay<TermsCheckState> = StateRelay.create(termsCheckState)

    /**
     * hide() exposes only the Flowable and not the relay itself. The !! asserts a non-null
     * platform type.
     */
    val termsCheckList = checkListRelay.flowable().hide()!!

    /**
     * 전체 동의 checkbox
     */
    val allTermsAgreeCheckBox = StateRelay.create(false)

    /**
     * 멤버십, 프라이버시정책, 위치기반서비스 약관 통합 동의 checkbox
     */
    val termsAgreeMellevoCheckBox = StateRelay.create(false)

    /**
     * 멤버십 멤버 서비스 약관 동의 checkbox
     */
    val termsMellevoMemberCheckBox = StateRelay.create(false)

    /**
     * 서비스 프라이버시 정책 동의 checkbox
     */
    val termsMellevoPrivacyCheckBox = StateRelay.create(false)

    /**
     * 위치 기반 서비스 약관 동의 checkbox
     */
    val termsMellevoLocationConfirmCheckBox = StateRelay.create(false)

    /**
     * 멤버십 채널별 마케팅 활용(광고수신) 동의 통합 checkbox
     */
    val allChannelAgreeCheckBox = StateRelay.create(false)

    /**
     * 멤버십 SMS 마케팅 활용(광고수신) 동의 checkbox
     */
    val smsCheckBox = StateRelay.create(false)

    /**
     * 멤버십 이메일 마케팅 활용(광고수신) 동의 checkbox
     */
    val emailCheckBox = StateRelay.create(false)

    /**
     * 멤버십 앱푸시 마케팅 활용(광고수신) 동의 checkbox
     */
    val pushCheckBox = StateRelay.create(false)

    /**
     * Logs one view event for the sign-up terms page each time it is called.
     */
    fun logView() {
        AnalyticsEvent.View(
            page_name = "intro_signup_terms"
        ).logAnalytics()
    }

    /**
     * Saves the current marketing flags and signals the view to continue only after the write
     * succeeds. The UI stays blocked while the write is pending.
     */
    fun moveToNext() {
        // Blocks the UI so the flags cannot change and the save cannot be triggered again while it
        // is pending.
        blockUi(true)
        // The constructor gets the flags in the order sms, email, push. For example, sms=true,
        // email=false, push=true gives MarketingAgreement(true, false, true).
        prefs.get().signing.marketingAgreement
            .setSingle(
                MarketingAgreement(
                    termsCheckState.smsChecked,
                    termsCheckState.emailChecked,
                    termsCheckState.pushChecked
                )
            )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false) } + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false)
                    sendSignal(MoveNextSignal())
                }
            )
    }

    /**
     * An empty marker signal, sent only from the success branch of moveToNext.
     */
    class MoveNextSignal : Signal

    /**
     * Each pipeline below sends errors to logErrorFunctions, resumes, and resubscribes through
     * Flowables.whenEnd() so the checkbox keeps working after a failure. onBackpressureLatest
     * keeps only the newest value if the handler falls behind, and untilLifecycle ties each
     * subscription to this view model. Group boxes write several flags at once, and single boxes
     * write one.
     */
    override fun onCreate() {
        // Must run first so the base class lifecycle setup exists before the untilLifecycle(this)
        // calls below.
        super.onCreate()

        // 전체 동의 checkbox
        allTermsAgreeCheckBox.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    if (it) termsCheckState.checkAll()
                    else termsCheckState.uncheckAll()
                    checkListRelay.onNext(termsCheckState)
                }
            )

        // 약관 통합 동의
        termsAgreeMellevoCheckBox.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    termsCheckState.termsMellevoMemberChecked = it
                    termsCheckState.termsMellevoPrivacyChecked = it
                    termsCheckState.termsMellevoLocationConfirmChecked = it
                    checkListRelay.onNext(termsCheckState)
                }
            )

        //멤버십 약관
        termsMellevoMemberCheckBox.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    termsCheckState.termsMellevoMemberChecked = it
                    checkListRelay.onNext(termsCheckState)
                }
            )

        //프라이버시 약관
        termsMellevoPrivacyCheckBox.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest() // 구독자(구독 프로세스)에서 버퍼링이 지원되지 않는 경우 마지막 값만 유지하며 이벤트 내보낸 후 생략.
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    termsCheckState.termsMellevoPrivacyChecked = it
                    checkListRelay.onNext(termsCheckState)
                }
            )

        //위치기반 서비스 약관
        termsMellevoLocationConfirmCheckBox.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    termsCheckState.termsMellevoLocationConfirmChecked = it
                    checkListRelay.onNext(termsCheckState)
                }
            )

        //마케팅 채널별 활용동의 통합
        allChannelAgreeCheckBox.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    termsCheckState.emailChecked = it
                    termsCheckState.pushChecked = it
                    termsCheckState.smsChecked = it
                    checkListRelay.onNext(termsCheckState)
                }
            )

        // Changes only smsChecked. The allChannelAgreeCheckBox relay is not updated here, so the
        // group box can show a value that differs from its three channels.
        smsCheckBox.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    termsCheckState.smsChecked = it
                    checkListRelay.onNext(termsCheckState)
                }
            )

        // Changes only emailChecked, then re-emits the shared state the same way as the SMS
        // handler.
        emailCheckBox.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    termsCheckState.emailChecked = it
                    checkListRelay.onNext(termsCheckState)
                }
            )

        // Changes only pushChecked. Together with sms and email, this is one of the three flags
        // that moveToNext saves.
        pushCheckBox.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    termsCheckState.pushChecked = it
                    checkListRelay.onNext(termsCheckState)
                }
            )
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Extends the app component with an ErrorFunctionsProvider built from the context
        // supplier, which is where the two error handler fields come from.
        appComponent.plus(ErrorFunctionsProvider(contextSupplier)).inject(this)
    }
}
