/*
 * Holds the onboarding screen's state and side effects: the page list and auto-scroll flag as
 * state relays, plus a startup-tab relay whose values are written to the startup-tab repository
 * while the view model lives. onInject fills the lateinit handlers and controllers, so it has to
 * run before onCreate subscribes with them. The log functions send analytics events, and the
 * cancel handlers run their work under untilProcess rather than the view model's lifecycle.
 */
package kr.mellevo.socarapp4.feature.account.welcome

import app.state.FieldOnly
import com.squareup.moshi.JsonClass
import app.device2.ContextSupplier
import io.reactivex.Single
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import jz.AppComponent
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.ApplicationController
import kr.mellevo.socarapp4.common.controller.StartupTabRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.lifecycle7.untilProcess
import dagger.Lazy
import account.welcome.ErrorFunctionsModule
import app.pref.DevicePref
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R

class WelcomeViewModel : BaseViewModel() {

    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var applicationController: ApplicationController
    lateinit var mainStartupTabController: StartupTabRepository
    lateinit var devicePref: Lazy<DevicePref>

    @field:FieldOnly val isPagerAutoScroll = StateRelay.create(false)
    /**
     * Seeded with the fixed two-page list from the companion object.
     */
    @field:FieldOnly val onBoardingScreens = StateRelay.create(onBoardingPages)

    /**
     * Starts as none; every later value is pushed to the repository by the subscription set up in
     * onCreate.
     */
    val startUpTab = StateRelay.create<Optional<String>>(Optional.none())

    override fun onCreate() {
        super.onCreate()
        // repeatWhen resubscribes after completion as driven by whenEnd, and onBackpressureLatest
        // keeps only the newest tab when updates arrive faster than the repository takes them.
        startUpTab.flowable()
            .map {
                // Unwraps the Optional so the repository always gets a plain String, even when no
                // tab is set.
                it.getOrEmpty()
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { mainStartupTabController.updateStartupTab(it) }
            )
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Builds a subcomponent with ErrorFunctionsModule for this context and injects the
        // lateinit fields. onCreate reads those fields, so it would fail if injection had not run
        // first.
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    /**
     * Every log call uses page_name "onboarding". The three click events differ only in their text
     * value.
     */
    fun logCloseClick() {
        AnalyticsEvent.Click(
            page_name = "onboarding",
            component_name = "onboarding_button",
            text = "exit",
        ).logAnalytics()
    }

    fun logView() {
        AnalyticsEvent.View(
            page_name = "onboarding",
        ).logAnalytics()
    }

    fun logSignInClick() {
        AnalyticsEvent.Click(
            page_name = "onboarding",
            component_name = "onboarding_button",
            text = "signin",
        ).logAnalytics()
    }

    fun logSignUpClick() {
        AnalyticsEvent.Click(
            page_name = "onboarding",
            component_name = "onboarding_button",
            text = "signup",
        ).logAnalytics()
    }

    fun onCancelSigning() {
        applicationController.onCancelSigning()
            .untilProcess()
            .subscribeBy(onError = dialogErrorFunctions.onError)
    }

    fun onUserCancel() {
        // fromCallable defers clearStartupTab until subscription, so the clear runs on the
        // scheduler chosen by subscribeOnIo and not on the caller's thread.
        Single.fromCallable { mainStartupTabController.clearStartupTab() }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(onError = dialogErrorFunctions.onError)
    }

    /**
     * One onboarding page, made of two drawable resource ids: a background image and a content
     * image.
     */
    @JsonClass(generateAdapter = true)
    data class OnBoardingScenePage(
        val background: Int,
        val content: Int
    )

    companion object {
        /**
         * Both pages share the same transparent background and differ only in their content
         * drawable.
         */
        private val onBoardingPages: List<OnBoardingScenePage> = listOf(
            OnBoardingScenePage(R.drawable.rectangle_transparent, R.drawable.contents_01),
            OnBoardingScenePage(R.drawable.rectangle_transparent, R.drawable.contents_02)
        )

        /**
         * Read-only access to the same fixed list that seeds onBoardingScreens.
         */
        val onBoardingPageList: List<OnBoardingScenePage> get() = onBoardingPages
    }
}
