/*
 * Routes app launch: LaunchViewModel2 emits signals, and each StateSignal is looked up in
 * requestConfigs and launched as a child activity for a result. Each result handler then calls
 * back into the view model (moveToNext or logout) or finishes, so control loops between this
 * activity and the view model until a state finishes it. Both signal streams in onCreate wait
 * until shouldWaitForSplashDisplayed turns false, and the splash code calls
 * onMarketingSplashDisplayCompleted when it is done. Fallback-intent signals build a deep-link
 * activity stack through startIntentActivities and then finish this activity. The four injected
 * fields are lateinit and are filled by onInject, so nothing may read them before it runs.
 */
package kr.mellevo.socarapp4.feature.launch.root

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.braze.Braze
import com.bumptech.glide.Glide
import app.ui.extensions.setVisible
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import errorhandling.ErrorHandler
import errorhandling.plus
import app.web.WebUrls
import io.reactivex.schedulers.Schedulers
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import java.io.FileInputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jz.AppComponent
import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName
import kr.mellevo.lib.deeplink.IntentComposer
import kr.mellevo.socarapp4.basement.migration.view.HeavyMigrationActivity
import kr.mellevo.socarapp4.common.controller.ActivityStackTracker
import kr.mellevo.socarapp4.common.controller.getCacheFile
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import kr.mellevo.socarapp4.feature.launch.hold.HoldActivity
import kr.mellevo.socarapp4.feature.main.MainActivity
import kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeActivity
import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kr.mellevo.socarapp4.pref.model.SplashContent
import app.recyclerview.animation.toastDebug
import app.recyclerview.animation.toastShort
import app.apierror.SplashAnimationEndListener
import app.animation.AnimationCallbacks
import launch.di.LaunchState
import app.dialog.BaseActivity
import app.dialog.BaseBindingActivity
import splash.SplashContentType
import app.apierror.ApiErrorFunctionsModule
import app.apierror.RootModule
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityRootBinding
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.device2.getDrawableCompat
import app.security.RootDetector
import app.resources5.StyledAlertBuilder

/**
 * 다른 Activity 로의 이동 상태를 제어하는 Activity
 */
class RootActivity : BaseBindingActivity<ActivityRootBinding>() {

    /**
     * Knows which activities are in the task stack; used to drop stack entries that are already
     * open and to record activities started from here.
     */
    @Inject
    lateinit var activityController: ActivityStackTracker

    /**
     * Source of launch signals and the target of every result handler below.
     */
    @Inject
    lateinit var viewModel: LaunchViewModel2

    /**
     * Error handler used for failures that reach the final subscriber of the routing streams.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Error handler used for splash failures and for errors caught inside the routing streams.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    // 각 State 별 요청 설정을 관리하는 Map
    internal val requestConfigs: Map<LaunchState, RequestConfig>

    /**
     * The launchers are registered in the initializer because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED; registering
     * later would throw. Each one first sets isEnableRequestActivityForResult back to true and
     * then acts on the result code.
     */
    init {
        val finishLauncher = registerForActivityResult(StartActivityForResult()) {
            isEnableRequestActivityForResult.set(true)
            finish()
        }

        // WelcomeActivity 의 결과 코드에 따라 다음 단계로 이동
        val welcomeLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            isEnableRequestActivityForResult.set(true)
            // All three Welcome success codes continue with cached data; any other code, including
            // a cancel, ends the launch by finishing this activity.
            when (result.resultCode) {
                WelcomeActivity.ResultCodes.SIGN_IN_SUCCESS,
                WelcomeActivity.ResultCodes.SELECT_TOUR -> {
                    viewModel.moveToNext(useCache = true)
                }
                WelcomeActivity.ResultCodes.SELECT_REGISTER_REQUIREMENTS -> {
                    viewModel.moveToNext(useCache = true)
                }
                else -> {
                    finish()
                }
            }
        }

        // Used after migration: RESULT_OK continues with cached data, and any other code logs the
        // user out.
        val logoutOnFailedLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            isEnableRequestActivityForResult.set(true)
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.moveToNext(useCache = true)
                }
                else -> {
                    viewModel.logout()
                }
            }
        }

        // Shared by the four verification states; on success it calls moveToNext with useCache
        // false, so the next state is computed from fresh data rather than from the cache.
        val moveToNextOrLogoutLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            isEnableRequestActivityForResult.set(true)
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.moveToNext(useCache = false)
                }
                else -> {
                    viewModel.logout()
                }
            }
        }

        val moveToNextLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            isEnableRequestActivityForResult.set(true)
            // The cache is used only on RESULT_OK; for example, a RESULT_CANCELED result calls
            // moveToNext(useCache = false).
            viewModel.moveToNext(useCache = result.resultCode == Activity.RESULT_OK)
        }

        // Used for the main screen: when it is cancelled, this activity finishes too. Any other
        // code only shows a debug toast and leaves this activity open.
        val finishOnCancelLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            isEnableRequestActivityForResult.set(true)
            if (result.resultCode == Activity.RESULT_CANCELED) {
                finish()
            } else {
                "루트가 메인으로부터 약속되지 않은 리턴을 받음.".toastDebug()
            }
        }

        // Maps each of the ten LaunchState values to its launcher, transition and intent builder.
        // A state missing from this map makes getValue in onCreate throw. The intent lambdas run
        // at launch time, so values such as WebUrls.toCertificateUrl() are read again on each
        // launch.
        requestConfigs = mapOf(
            LaunchState.STATE_HOLD to RequestConfig(
                launcher = finishLauncher,
                transition = TransitionType.REPLACEMENT,
                intent = { Intent(it, HoldActivity::class.java) }
            ),
            LaunchState.STATE_VERSION_MIGRATION to RequestConfig(
                launcher = logoutOnFailedLauncher,
                transition = TransitionType.SCENE,
                intent = { Intent(it, HeavyMigrationActivity::class.java) }
            ),
            LaunchState.STATE_WELCOME to RequestConfig(
                launcher = welcomeLauncher,
                transition = TransitionType.SCENE,
                intent = { Intent(it, WelcomeActivity::class.java) }
            ),
            LaunchState.STATE_NOTIFY_SERVICE_CHANGE to RequestConfig(
                launcher = moveToNextLauncher,
                transition = TransitionType.SCENE,
                intent = { Intent(it, RequirementNoticeActivity::class.java) }
            ),
            LaunchState.STATE_NEED_IDENTIFICATION to RequestConfig(
                launcher = moveToNextOrLogoutLauncher,
                transition = TransitionType.PAGING,
                intent = { Intent(it, IdentificationActivity::class.java) }
            ),
            LaunchState.STATE_NEED_CERTIFICATION to RequestConfig(
                launcher = moveToNextOrLogoutLauncher,
                transition = TransitionType.PAGING,
                intent = { activity ->
                    Intent(activity, IdentificationActivity::class.java).also { intent ->
                        val args = IdentificationActivity.StartArgs(true)
                        // The extra key is the args class name followed by a fixed suffix. jvmName
                        // is only used when qualifiedName is null, which Kotlin returns for local
                        // and anonymous classes.
                        val argsClass = IdentificationActivity.StartArgs::class
                        intentExtractor.putToStartIntent(
                            intent,
                            "${argsClass.qualifiedName ?: argsClass.jvmName}<start-intent-args>",
                            args,
                            IdentificationActivity.StartArgs::class
                        )
                    }
                }
            ),
            LaunchState.STATE_NEED_REGISTER_REQUIREMENTS to RequestConfig(
                launcher = moveToNextLauncher,
                transition = TransitionType.REPLACEMENT,
                intent = { activity ->
                    Intent(activity, RouteRegistrationActivity::class.java).also {
                        val args = RouteRegistrationActivity.StartArgs(true)
                        val argsClass = RouteRegistrationActivity.StartArgs::class
                        intentExtractor.putToStartIntent(
                            it,
                            "${argsClass.qualifiedName ?: argsClass.jvmName}<start-intent-args>",
                            args,
                            RouteRegistrationActivity.StartArgs::class
                        )
                    }
                }
            ),
            LaunchState.STATE_AVAILABLE to RequestConfig(
                launcher = finishOnCancelLauncher,
                transition = TransitionType.REPLACEMENT,
                intent = { Intent(it, MainActivity::class.java) }
            ),
            LaunchState.STATE_NEED_SMSMO to RequestConfig(
                launcher = moveToNextOrLogoutLauncher,
                transition = TransitionType.PAGING,
                intent = { Intent(it, SmsCertificationActivity::class.java) }
            ),
            LaunchState.STATE_NEED_THIRDPARTY to RequestConfig(
                launcher = moveToNextOrLogoutLauncher,
                transition = TransitionType.SCENE,
                intent = { activity ->
                    Intent(activity, WebViewActivity::class.java).also {
                        // The third-party step is shown in the web view, which is started with the
                        // certificate URL as its start argument.
                        val args = WebViewActivity.StartArgs(WebUrls.toCertificateUrl())
                        val argsClass = WebViewActivity.StartArgs::class
                        intentExtractor.putToStartIntent(
                            it,
                            "${argsClass.qualifiedName ?: argsClass.jvmName}<start-intent-args>",
                            args,
                            WebViewActivity.StartArgs::class
                        )
                    }
                }
            )
        )
    }

    override fun createBindingHolder(): BindingFactory = BindingFactory(ActivityRootBinding::inflate)

    // Transition 설정을 실제 StartTransition 에 적용하는 메서드
    internal fun BaseActivity.StartTransition.asTransition(type: TransitionType) {
        // Applies one of the three StartTransition presets; the when covers every TransitionType
        // value, so a new enum value must be handled here.
        when (type) {
            TransitionType.PAGING -> asPaging()
            TransitionType.SCENE -> asScene()
            TransitionType.REPLACEMENT -> asReplacement()
        }
    }

    /**
     * Starts a deep-link stack built by the composer and finishes this activity. If the stack
     * turns out to be empty, routing either falls back to moveToNext or this activity stays open.
     */
    internal fun startIntentActivities(
        composer: IntentComposer,
        needsFallback: Boolean,
        needNewTask: Boolean
    ) {
        // needsFallback selects the composer's fallback intents; needNewTask is only passed in the
        // normal case.
        val intents = if (needsFallback) {
            composer.createFallbackIntents(context)
        } else {
            composer.createIntents(context, needNewTask)
        }

        // With no intents there is nothing to open, so routing continues through the normal state
        // flow using cached data.
        if (intents.isNullOrEmpty()) {
            viewModel.moveToNext(useCache = true)
            return
        }

        // The tracker is given the second intent (or null when there are fewer than two intents),
        // and its Boolean result decides whether the first intent may be dropped below.
        val excludeSecond = activityController.clearSubMainStack(intents.getOrNull(1))

        // 이미 스택에 있는 메인/서브 메인 화면은 다시 띄우지 않는다
        val filteredIntents = intents
            .filterIndexed { i, item ->
                val onlyIfNotMainStarted = ((i == 0 && intents.size > 1) &&
                        (isIntentForActivity(MainActivity::class, item) && !MainActivity.hasSchemeArgs(item)) &&
                        excludeSecond.not())

                // Index 0 is dropped when there is more than one intent, it targets MainActivity,
                // MainActivity is already in the stack, it carries no scheme args and
                // excludeSecond is false. Index 1 is dropped when there are more than two intents
                // and it targets a sub-main activity already in the stack. Example: [Main,
                // SubMainA, Detail] with both Main and SubMainA open and excludeSecond false
                // becomes [Detail].
                val onlyIfNotSubMainStarted = (i == 1 && intents.size > 2) &&
                    activityController.subMainActivities.any { subMain ->
                        isIntentForActivity(subMain, item)
                    }
                // If every intent was filtered out, the method returns without starting anything
                // and without finishing.
                onlyIfNotSubMainStarted.not() && onlyIfNotMainStarted.not()
            }.also { if (it.isEmpty()) return }

        with(this@RootActivity) {
            // The stack is started before finish so the task is never left without a visible
            // activity; the window transition is overridden afterwards, and composer types other
            // than the three listed keep the default.
            activity.requestActivities(filteredIntents.toTypedArray()).asDefault()
            finish()

            when (composer.transitionType()) {
                IntentComposer.TransitionType.PAGING -> overrideNextPageTransition()
                IntentComposer.TransitionType.SCENE -> overrideSceneOpeningTransition()
                IntentComposer.TransitionType.REPLACEMENT -> overrideReplacementTransition()
                else -> {}
            }
        }
    }

    /**
     * Matches only when the class is already in the tracked stack and the intent's component class
     * name equals the class's qualified name; an intent without a component never matches.
     */
    fun isIntentForActivity(activityClass: KClass<out Activity>, intent: Intent): Boolean {
        return if (activityController.isActivityInStack(activityClass)) {
            intent.component?.className == activityClass.qualifiedName
        } else false
    }

    /**
     * 기본 launch screen을 대체.
     *
     * task root 인 경우 스플래시 배경을 적용하고, 준비된 마케팅 스플래시가 있으면 노출한다.
     */
    private fun setupSplashScreen() {
        // Only the task root shows the splash drawable as its window background; when stacked over
        // other screens the window is transparent.
        window.setBackgroundDrawable(
            if (isTaskRoot) {
                context.getDrawableCompat(R.drawable.android_custom_splash_drawable)
            } else {
                ColorDrawable(Color.TRANSPARENT)
            }
        )

        // The chain ends in three ways, and all of them report completion. Completing without
        // content (not the task root, splash disabled, or no prepared content) calls
        // onSplashDisplayCompleted. An error also calls it before being logged, because the two
        // handlers are combined with plus. Only real content goes on to displaySplashContent,
        // which reports completion itself.
        viewModel.shouldDisplaySplash
            .filter { shouldShow -> shouldShow && isTaskRoot }
            .flatMapSingleElement { viewModel.preparedSplashContent }
            .filter { splashContent -> splashContent.isDefined }
            .map { splashContent -> splashContent.getOrThrow() }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { onSplashDisplayCompleted() } + logErrorFunctions).onError,
                onComplete = {
                    onSplashDisplayCompleted()
                },
                onSuccess = { splashContent ->
                    displaySplashContent(splashContent)
                }
            )
    }

    /**
     * Also called from outside this class's own splash code, so it is not private.
     */
    fun onSplashDisplayCompleted() {
        viewModel.onMarketingSplashDisplayCompleted()
    }

    private fun displaySplashContent(splashContent: SplashContent) {
        // Each branch shows exactly one of the image, Lottie or loading views and reports
        // completion once its content is done.
        when (splashContent.type) {
            SplashContentType.IMAGE_TYPE -> {
                binding.splashImage.setVisible(true)
                Glide.with(activity)
                    .load(splashContent.getCacheFile())
                    .centerCrop()
                    .into(binding.splashImage)
                binding.splashLottie.setVisible(false)
                binding.loadingView.setVisible(false)

                // Waits splashContent.duration milliseconds on the io scheduler; for example, 3000
                // reports completion after three seconds. doFinally sits above untilLifecycle, so
                // completion is also reported if the wait errors or is disposed.
                Singles.irrelevant()
                    .delaySubscription(splashContent.duration, TimeUnit.MILLISECONDS, Schedulers.io())
                    .subscribeOnIo()
                    .doFinally { onSplashDisplayCompleted() }
                    .untilLifecycle(activity)
                    .subscribeBy(onError = logErrorFunctions.onError)
            }
            SplashContentType.LOTTIE_TYPE -> {
                binding.splashLottie.apply {
                    setVisible(true)
                    // A Lottie load failure reports completion straight away, so the routing
                    // streams are not left waiting on a broken animation.
                    setFailureListener {
                        viewModel.onMarketingSplashDisplayCompleted()
                    }
                    // The animation is read from the cached file on disk; the listener added next
                    // is given this activity.
                    setAnimation(FileInputStream(splashContent.getCacheFile()), null)
                    addAnimatorListener(
                        AnimationCallbacks(
                            end = SplashAnimationEndListener(this@RootActivity)
                        )
                    )
                    playAnimation()
                }

                binding.splashImage.setVisible(false)
                binding.loadingView.setVisible(false)
            }
            // Unknown content shows only the loading view and reports completion at once.
            SplashContentType.UNKNOWN_TYPE -> {
                binding.splashImage.setVisible(false)
                binding.splashLottie.setVisible(false)
                binding.loadingView.setVisible(true)

                viewModel.onMarketingSplashDisplayCompleted()
            }
        }
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ApiErrorFunctionsModule { activity })
            .plus(RootModule(activity, savedInstanceState))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The replacement transition is applied before any routing so this activity enters with
        // it.
        overrideReplacementTransition()

        setupSplashScreen()

        /**
         * 액티비티가 안정화 되기 전에는 리턴하지 않도록 설정.
         */
        Flowables.combineLatest(
            viewModel.signals(),
            viewModel.shouldWaitForSplashDisplayed.distinctUntilChanged()
                .filter { !it }
        ) { signal, _ -> signal }
            .filter { it is LaunchViewModel2.StateSignal }
            .map { it as LaunchViewModel2.StateSignal }
            .filterActivityStable()
            .map { signal -> signal.state }
            .map { state -> requestConfigs.getValue(state) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { config ->
                    requestActivityForResult(config.intent(this), config.launcher)
                        .asTransition(config.transition)
                }
            )

        // 인텐트 목록으로 화면을 구성하는 요청 처리
        Flowables.combineLatest(
            viewModel.signals(),
            viewModel.shouldWaitForSplashDisplayed.distinctUntilChanged()
                .filter { !it }
        ) { signal, _ -> signal }
            .filter { it is LaunchViewModel2.FallbackIntentSignal }
            .map { it as LaunchViewModel2.FallbackIntentSignal }
            .flatMapSingle(LoginCheckMapper(this))
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = IntentStarter(this)
            )

        // Braze location initialization is requested on every creation, including recreation.
        Braze.getInstance(appContext).requestLocationInitialization()

        // Routing is started only on a fresh launch; after recreation savedInstanceState is
        // non-null and no moveToNext is issued here.
        if (savedInstanceState == null) {
            val rooted = RootDetector.isRooted()
            when {
                // On a rooted device a non-cancelable dialog is shown whose only button calls
                // finishAffinity, and moveToNext is never called.
                rooted -> {
                    StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                        .setPositiveButton(R.string.confirm) { _, _ -> finishAffinity() }
                        .setCancelable(false)
                        .setTitle(R.string.alert_title_oh)
                        .setMessage(R.string.root_device_detect)
                        .show()
                }
                else -> {
                    if (rooted) {
                        context.getString(R.string.root_device_detect).toastShort()
                    }

                    // The push payload is logged from the launch intent before routing starts.
                    intent?.let {
                        viewModel.logPush(it)
                    }

                    // A fresh launch ignores cached data and passes the launch intent on to the
                    // view model.
                    viewModel.moveToNext(useCache = false, intent = intent)
                }
            }
        }

        // These two run on every creation, including recreation, regardless of the rooted check.
        viewModel.prepareMarketingSplash()
        viewModel.loadDefaultMarkerImageList()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the new intent instead of the one the
        // activity was created with.
        setIntent(intent)
        overrideReplacementTransition()

        setupSplashScreen()

        intent?.let {
            viewModel.logPush(it)
        }

        // Unlike onCreate, a new intent reuses cached data.
        viewModel.moveToNext(useCache = true, intent = intent)
    }

    /**
     * Each startActivities call made through this activity is reported to the tracker before the
     * activities are started.
     */
    override fun startActivities(intents: Array<out Intent>?, options: Bundle?) {
        activityController.onStartActivities(intents, packageManager)
        super.startActivities(intents, options)
    }

    /**
     * launcher receives the child's result, transition is applied when the child is started, and
     * intent builds the child intent from this activity at launch time.
     */
    data class RequestConfig(
        val launcher: ActivityResultLauncher<Intent>,
        val transition: TransitionType,
        val intent: (activity: RootActivity) -> Intent
    )

    /**
     * Local transition choice for the request configs; asTransition maps each value onto
     * StartTransition.
     */
    enum class TransitionType {
        PAGING, SCENE, REPLACEMENT
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
