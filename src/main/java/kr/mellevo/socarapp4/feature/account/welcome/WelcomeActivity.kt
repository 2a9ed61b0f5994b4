/*
 * Shows a looping onboarding carousel with sign-in and sign-up buttons, and reports the outcome of
 * those flows back to whoever started this screen. Scene lists from the view model fill a pager
 * adapter that adds a copy of the last scene before the first and a copy of the first after the
 * last. A page-change callback quietly jumps off those copies once scrolling stops. A tick stream
 * started in onResume advances the pager every three seconds, but only while the view model's
 * auto-scroll flag is true, and that flag turns false during any drag or settle. The two
 * activity-result launchers chain the sign-in and terms screens into each other and turn their
 * results into this activity's own result codes.
 */
package kr.mellevo.socarapp4.feature.account.welcome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.activity.result.ActivityResultLauncher
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import account.welcome.ErrorFunctionsModule
import account.welcome.WelcomeViewModelProvider
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.min
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity
import kr.mellevo.socarapp4.feature.account.terms.TermsActivity
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeViewModel.OnBoardingScenePage
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.onboarding.OnboardingFragment
import app.relay.EventRelay
import rx.single.catchErrorFunctions
import rx.single.observeOnIo
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.databinding.ActivityWelcomeBinding
import app.state.ResultCodes as CodeGenerator
import app.state.SchemeIntentKeys
import app.state.StartIntentKeys
import app.format.currentMillis
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import java.util.concurrent.TimeUnit

/**
 * Sign-in and sign-up clicks launch other screens; the close icon finishes this one.
 */
class WelcomeActivity : BaseBindingActivity<ActivityWelcomeBinding>() {
    @Inject lateinit var viewModel: WelcomeViewModel

    /**
     * Errors sent here reach the user through the onError handlers of every subscription, and
     * through catchErrorFunctions on the click streams.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Used only to log errors on the scene and tick streams, which then resume instead of showing
     * anything.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Carries one timestamp per interval tick from onResume to the auto-scroll chain built in
     * onCreate.
     */
    private val tickSubject = EventRelay.create<Long>()

    override fun createBindingFactory() = BindingFactory(ActivityWelcomeBinding::inflate)

    /**
     * Each next() call takes a code from the CodeGenerator base, so the three values differ from
     * one another.
     */
    object ResultCodes : CodeGenerator() {
        val SIGN_IN_SUCCESS = next()
        val SELECT_TOUR = next()
        val SELECT_REGISTER_REQUIREMENTS = next()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cancelled is the default result, so leaving by back key or close icon reports a cancel;
        // only the launcher callbacks replace it.
        activity.setResult(Activity.RESULT_CANCELED)

        binding.viewPager.viewPager.apply {
            adapter = OnBoardingPagerAdapter(this@WelcomeActivity)
            registerOnPageChangeCallback(PageChangeListener())
        }

        // Each scene list rebuilds both the pager and the indicator. Errors are logged and
        // swallowed, and repeatWhen subscribes again if the stream completes.
        viewModel.onBoardingScreens
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = OnBoardingScreensObserver(),
                onError = dialogErrorFunctions.onError
            )

        // skip(1) drops the immediate tick that startWith(-1) adds in onResume, so the first
        // automatic move waits a full interval. startWith(1) puts the pager on the first real
        // scene as soon as this chain is subscribed.
        tickSubject.flowable()
            .skip(1)
            .flatMapSingle(AutoScrollStateProvider())
            .filter { it }
            .filter(HasMultiplePages())
            .map(CurrentPageNumber())
            .startWith(1)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Flowable.empty<Int>() }
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ScrollToIndex(),
                onError = dialogErrorFunctions.onError
            )

        // The three click chains share one shape: throttled, gated by filterActivityStable, and
        // resubscribed on completion.
        binding.toolbar.closeIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = CloseAction(),
                onError = dialogErrorFunctions.onError
            )

        binding.loginButton.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = SignInAction(),
                onError = dialogErrorFunctions.onError
            )

        binding.signUpButton.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = SignUpAction(),
                onError = dialogErrorFunctions.onError
            )

        // The back key only tells the view model that signing was cancelled; the result stays
        // cancelled.
        addBackKeyCallback(CancelAction())
        handleSchemeIntent(activity.intent)
    }

    /**
     * The view model provider hands the created model to onProvide, which applies the start-intent
     * tab before injection finishes.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(
                WelcomeViewModelProvider(activity, savedInstanceState) { model ->
                    (model as? WelcomeViewModel)?.let { onProvide(it) }
                }
            )
            .inject(this)
    }

    private fun onProvide(viewModel: WelcomeViewModel) {
        try {
            val argsClass = StartArgs::class
            // The extras key is the class's qualified name, or its JVM name when there is none,
            // followed by a fixed suffix. handleSchemeIntent builds its key the same way with a
            // different suffix.
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass
            ) as StartArgs?
            args?.run { viewModel.startUpTab.onNext(tab.asOptional()) }
        } catch (t: Exception) {
            // An unreadable start intent ends the screen rather than showing onboarding.
            t.logError(viewModel)
            activity.finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A deep link that reaches this running activity can still switch the start-up tab.
        handleSchemeIntent(intent)
    }

    private fun handleSchemeIntent(intent: Intent?) {
        if (intent != null) {
            val argsClass = SchemeArgs::class
            val args = activity.intentExtractor.extractStartIntent(
                intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<scheme-intent-args>",
                argsClass
            ) as SchemeArgs?
            args?.run {
                // The tab may be null; asOptional wraps it so the relay still receives a value.
                viewModel.startUpTab.onNext(tab.asOptional())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the view is logged each time the screen comes back.
        viewModel.logView()

        // The interval runs on the io scheduler and only stamps the current time. ScrollToIndex is
        // subscribed without choosing a scheduler.
        Flowable.interval(TIME_TICK_WIDTH, TimeUnit.MILLISECONDS, Schedulers.io())
            .startWith(-1)
            .observeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = { tickSubject.onNext(Long.currentMillis()) },
                onError = dialogErrorFunctions.onError
            )
    }

    override fun onStart() {
        super.onStart()

        // Auto-scroll is turned back on at each start, even if it was off when the screen stopped.
        viewModel.isPagerAutoScroll.onNext(true)
    }

    // The pager holds one extra page at each end; maps a pager position to the index of its scene.
    fun positionToPage(position: Int, pageCount: Int): Int {
        // Example with 3 scenes, so 5 positions: position 0 gives scene 2, position 4 gives scene
        // 0, position 2 gives scene 1.
        val page = position - 1
        return when {
            page < 0 -> pageCount - 1
            page >= pageCount -> 0
            else -> page
        }
    }

    // Maps an end page to the pager position of the same scene between the two end pages.
    fun positionToAdjust(position: Int, pageCount: Int): Int {
        // Example with 3 scenes: position 0 becomes 3, position 4 becomes 1, and positions 1 to 3
        // stay the same, which tells the caller no jump is needed.
        val page = position - 1
        val adjusted = when {
            page < 0 -> pageCount - 1
            page >= pageCount -> 0
            else -> page
        }
        return adjusted + 1
    }

    fun setIndicator(pages: List<OnBoardingScenePage>) {
        // An empty list also counts as a single page, so the indicator is hidden.
        val isSinglePage = pages.size <= 1
        binding.indicator.setVisible(!isSinglePage)
        // Tabs are cleared first so that repeated scene emissions don't add more tabs.
        binding.indicator.removeAllTabs()
        if (!isSinglePage) {
            pages.map { binding.indicator.newTab() }
                .forEach { binding.indicator.addTab(it) }
        }
    }

    fun setOnboardingPage(pages: List<OnBoardingScenePage>) {
        (binding.viewPager.adapter as? OnBoardingPagerAdapter)?.setOnBoardingPageList(pages)
        (binding.viewPager.adapter as? OnBoardingPagerAdapter)?.notifyDataSetChanged()
        // With one scene all three positions show it, so swiping is turned off.
        binding.viewPager.viewPager.isUserInputEnabled = pages.size > 1
        // Example: 3 scenes keep 5 pages alive; 10 scenes are capped at 7.
        binding.viewPager.viewPager.offscreenPageLimit = min(7, pages.size + 2)
        // Position 1 is the first real scene, past the leading copy.
        binding.viewPager.setCurrentItem(1, false)
    }

    companion object {
        /**
         * 3000 ms between auto-scroll ticks.
         */
        internal val TIME_TICK_WIDTH = TimeUnit.SECONDS.toMillis(3)
    }

    @JsonClass(generateAdapter = true)
    data class StartArgs(val tab: String?) : StartIntentKeys

    @JsonClass(generateAdapter = true)
    data class SchemeArgs(val tab: String?) : SchemeIntentKeys

    inner class OnBoardingPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        private var onBoardingPages = emptyList<OnBoardingScenePage>()

        fun setOnBoardingPageList(onBoardingPageList: List<OnBoardingScenePage>) {
            // The list is replaced, not copied. setOnboardingPage calls notifyDataSetChanged right
            // after this.
            onBoardingPages = onBoardingPageList
        }

        // One extra page at each end lets the pager loop around.
        override fun getItemCount() = when {
            // An empty list gives no pages at all instead of two copies of nothing.
            onBoardingPages.isEmpty() -> 0
            else -> onBoardingPages.size + 2
        }

        override fun createFragment(position: Int): Fragment {
            val pages = onBoardingPages
            // Scenes are looked up by position with positionToPage, so the end copies reuse the
            // scenes at the other end.
            return OnboardingFragment.newInstance(pages[positionToPage(position, pages.size)])
        }
    }

    inner class OnBoardingScreensObserver : (List<OnBoardingScenePage>) -> Unit {
        override fun invoke(pages: List<OnBoardingScenePage>) {
            setOnboardingPage(pages)
            setIndicator(pages)
        }
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // The auto-scroll flag follows the scroll state, so ticks are ignored while the user
            // drags or a scroll settles.
            val isIdle = state == ViewPager2.SCROLL_STATE_IDLE
            viewModel.isPagerAutoScroll.onNext(isIdle)
            // The two end copies are taken away; an empty adapter gives -2, and the check below
            // skips the jump.
            val pageCount = (binding.viewPager.adapter?.itemCount ?: 0) - 2
            if (isIdle && pageCount > 0) {
                val position = binding.viewPager.currentItem
                val adjusted = positionToAdjust(position, pageCount)
                if (adjusted != position) {
                    // The jump has no animation, so landing on an end copy looks like a seamless
                    // loop.
                    binding.viewPager.setCurrentItem(adjusted, false)
                }
            }
        }
    }

    private inner class ScrollToIndex : (Int) -> Unit {
        override fun invoke(position: Int) {
            // Setting currentItem this way animates the move, unlike the jumps in the page-change
            // callback.
            binding.viewPager.currentItem = position
        }
    }

    private inner class CloseAction : (Any) -> Unit {
        override fun invoke(click: Any) {
            activity.finish()
        }
    }

    private inner class SignInAction : (Any) -> Unit {
        override fun invoke(click: Any) {
            activity.requestActivityForResult(SignInActivity::class.java, signInLauncher)
                .asPaging()
        }
    }

    val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The flag is set back to true on every result before the next screen can be requested.
        isEnableRequestActivityForResult.set(true)

        when (it.resultCode) {
            Activity.RESULT_OK -> {
                activity.setResult(ResultCodes.SIGN_IN_SUCCESS)
                activity.finish()
            }
            // Sign-in reported no matching member, so the terms flow for a new account starts.
            SignInActivity.MemberNotFoundError.MEMBER_NOT_FOUND -> {
                activity.requestActivityForResult(TermsActivity::class.java, termsLauncher)
                    .asPaging()
            }
            else -> viewModel.onCancelSigning()
        }
    }

    val termsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)

        when (it.resultCode) {
            TermsActivity.ResultCodes.RESULT_HAS_ACCOUNT -> {
                // Signing is cancelled before sign-in opens again, so the two screens can chain
                // back and forth.
                viewModel.onCancelSigning()

                activity.requestActivityForResult(SignInActivity::class.java, signInLauncher)
                    .asPaging()
            }
            TermsActivity.ResultCodes.SELECT_REGISTER_REQUIREMENTS -> {
                // The terms screen's choice is passed on under this activity's own code before
                // finishing.
                activity.setResult(ResultCodes.SELECT_REGISTER_REQUIREMENTS)
                activity.finish()
            }
            TermsActivity.ResultCodes.SELECT_TOUR -> {
                activity.setResult(ResultCodes.SELECT_TOUR)
                activity.finish()
            }
            else -> viewModel.onCancelSigning()
        }
    }

    private inner class SignUpAction : (Any) -> Unit {
        override fun invoke(click: Any) {
            activity.requestActivityForResult(TermsActivity::class.java, termsLauncher)
                .asPaging()
        }
    }

    private inner class CancelAction : () -> Unit {
        override fun invoke() {
            viewModel.onCancelSigning()
        }
    }

    private inner class HasMultiplePages : (Boolean) -> Boolean {
        /**
         * The argument is ignored. More than 3 items means at least two scenes, for example 2
         * scenes give 4 items.
         */
        override fun invoke(isAutoScroll: Boolean) = (binding.viewPager.adapter?.itemCount ?: 0) > 3
    }

    private inner class CurrentPageNumber : (Boolean) -> Int {
        /**
         * Example with 3 scenes: from position 3 the move goes to 4, the copy of scene 0, and once
         * the pager is idle the page-change callback jumps to position 1.
         */
        override fun invoke(isAutoScroll: Boolean) = binding.viewPager.currentItem + 1
    }

    private inner class AutoScrollStateProvider : (Long) -> Single<Boolean> {
        /**
         * Each tick reads the flag's first emitted value; if the stream completes without one,
         * false is used and the tick is dropped.
         */
        override fun invoke(tick: Long) = viewModel.isPagerAutoScroll.flowable().first(false)
    }
}
