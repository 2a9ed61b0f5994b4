/*
 * Shows the screen after a car return. It has a club level card whose experience bar animates, a
 * list of return details, and a request for feedback. onInject builds the injected objects, and
 * onProvide reads the start arguments from the intent and pushes them into the view model's
 * subjects. onCreate subscribes to the view model's streams and signals to update views, finish
 * the activity, scroll, or start feedback. onResume shows the feedback nudge sheet. Dismissing it
 * sets finishedFeedbackNudge, which gates both the experience animation and the feedback banner,
 * so these do not run until the nudge has closed.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kr.mellevo.socarapp4.feature.reservation.map.AnimatorEndCallback
import app.dialog.BaseBindingActivity
import com.bumptech.glide.Glide
import com.squareup.moshi.JsonClass
import app.state.PermissionApplication
import app.state.StartIntentKeys
import jz.AppComponent
import app.dimension.dpToPx
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import rx.single.Irrelevant
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kotlin.math.roundToInt
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.ReturnCarRentalResult
import kr.mellevo.protocol.server.SendReturnFeedbackParams
import kr.mellevo.protocol.server.club.ClubLevel
import kr.mellevo.protocol.server.club.MellevoClub
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService
import kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackActivity
import app.lifecycle7.untilDestroyView
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.device2.requestServiceSafe
import app.di.feedbacknudge.FeedbackNudgeBottomSheet
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.BindingViewHolder
import ui.recycler.ViewTypeProvider
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo

import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityReturnCompletionBinding
import mellevo.Mellevo.databinding.ItemReturnCompletionHistoryBinding
import mellevo.Mellevo.databinding.ItemReturnCompletionInformationBinding
import mellevo.Mellevo.databinding.ItemReturnCompletionPassportCardBinding
import mellevo.Mellevo.databinding.ItemReturnCompletionSpaceBinding
import mellevo.Mellevo.databinding.ItemReturnCompletionTailBinding
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi

class ReturnCompletionActivity : BaseBindingActivity<ActivityReturnCompletionBinding>() {

    companion object {
        /**
         * Starting offset for showLayoutWithSlideUp: 100dp, converted to pixels with the
         * application context when the companion is first initialized. Each slide-up animates a
         * layout from this offset back to 0.
         */
        private val SLIDE_UP_TRANSLATION_Y = dpToPx(100f, PermissionApplication.context)
        /**
         * Milliseconds used both for slide-ups and for the experience bar animation in
         * animateExpIncrease.
         */
        private const val SLIDE_UP_DURATION = 400L
        /**
         * Millisecond delay before the nudge sheet appears in onResume, and before the experience
         * animation starts in onCreate.
         */
        private const val SCREEN_INIT_TIME = 300L
    }

    /**
     * Serves as the onError handler of every subscription except the scroll one, and as the catch
     * handler on click and dialog streams.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Serves as the catch handler on view model streams, and as the onError of the scroll-to-top
     * subscription.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Seeded by onProvide with the start arguments; its flowables and signals drive almost every
     * subscription in onCreate.
     */
    @Inject
    lateinit var viewModel: ReturnCompletionViewModel

    /**
     * Holds the running experience animation so that a new call to animateExpIncrease can cancel
     * the old one before starting.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Registered when the activity is constructed, since AndroidX requires registration before the
     * activity starts. On any result it first sets isEnableRequestActivityForResult back to true.
     * A CONFIRM result then reports BAD feedback as finished; any other result puts REQUIRED back
     * into feedbackState, so the feedback banner can slide in again.
     */
    val feedbackLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            activity.isEnableRequestActivityForResult.set(true)
            if (result.resultCode == ReturnFeedbackActivity.ConfirmType.CONFIRM) {
                viewModel.onFinishFeedback(SendReturnFeedbackParams.FeedbackType.BAD)
            } else {
                viewModel.feedbackState.onNext(ReturnCompletionViewModel.FeedbackState.REQUIRED.asOptional())
            }
        }

    /**
     * This is null before onCreate installs ReturnCompletionAdapter, or if the adapter is of
     * another type. The itemList subscriber calls it with ?. and so skips a submit in that case.
     */
    val adapter: ReturnCompletionAdapter?
        get() = binding.recyclerViewReturnCompletion.adapter as? ReturnCompletionAdapter

    override fun createBindingProvider(): BindingProvider = BindingProvider(ActivityReturnCompletionBinding::inflate)

    /**
     * Adds the context and view model modules to the component and injects this activity. The
     * module's callback hands the provided object to onProvide only when it is a
     * ReturnCompletionViewModel.
     */
    override fun onInject(appComponent: AppComponent, bundle: Bundle?) {
        appComponent
            .plus(ReturnCompletionContextModule { activity })
            .plus(ReturnCompletionViewModelModule(activity, bundle) {
                (it as? ReturnCompletionViewModel)?.let { model -> onProvide(model) }
            })
            .inject(this)
    }

    /**
     * The intent key is the StartArgs class name plus "<start-intent-args>", the same pattern
     * onCreate uses for the smart key service. Any exception is logged and the activity finishes,
     * for example a missing extra hitting !! or a value that is not StartArgs. The model then gets
     * nothing.
     */
    private fun onProvide(model: ReturnCompletionViewModel) {
        try {
            val kClass = StartArgs::class
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (kClass.qualifiedName ?: kClass.jvmName) + "<start-intent-args>",
                kClass,
            )!! as StartArgs
            // Pushes the rental result, then the club level, then the level list, in the order the
            // arguments declare them.
            model.returnCarRentalResult.onNext(args.returnCarRentalResult)
            model.clubLevel.onNext(args.clubLevel)
            model.levelList.onNext(args.levelList)
        } catch (e: Exception) {
            logError(e, model)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes on each FinishSignal. doOnTerminate also finishes the activity if this chain
        // ever terminates, so a stream that ends does not leave the screen open.
        viewModel.signals()
            .filter { it is ReturnCompletionViewModel.FinishSignal }
            .map { it as ReturnCompletionViewModel.FinishSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { finish() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { finish() })
        // take(1) means only the first InitializedSignal slides the club level card in; later ones
        // are ignored.
        viewModel.signals()
            .filter { it is ReturnCompletionViewModel.InitializedSignal }
            .map { it as ReturnCompletionViewModel.InitializedSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                showLayoutWithSlideUp(binding.viewGroupReturnCompletionClubLevel)
            })
        // The toolbar's navigation button finishes the activity, just as the back key does at the
        // end of onCreate.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { finish() })
        // Binds the club information to the views. When it is defined, the bar's secondary
        // progress is set to previousExpRatio, so the bar shows the old experience until
        // animateExpIncrease grows it.
        viewModel.clubInformation.flowable()
            .throttleWithTimeoutMillis(50L)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { information ->
                ClubInformationBinder(this)(information)
                if (information.isDefined) {
                    // For example, previousExpRatio 0.4 on a bar with max 100 gives
                    // secondaryProgress 40.
                    setSecondaryRatio(
                        binding.progressbarReturnCompletionClubLevel,
                        information.getOrThrow().previousExpRatio,
                    )
                }
            })
        // Runs once both clubInitialized and finishedFeedbackNudge are true. It reads the current
        // club information once with firstOrError, drops an empty value, and waits
        // SCREEN_INIT_TIME. It then animates the experience gain and the level-up. switchMapSingle
        // drops an in-flight step when a newer value arrives. Example: previous 0.4, current 0.7,
        // isLevelUp false: the bar fills from 0.4 to 0.7 in 400 ms, and the level-up branch passes
        // the information through unchanged.
        Flowables.combineLatest(
            viewModel.clubInitialized.flowable(),
            viewModel.finishedFeedbackNudge.flowable(),
        ) { initialized, finishedNudge -> initialized && finishedNudge }
            .filter { it }
            .flatMapSingle { viewModel.clubInformation.flowable().firstOrError() }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .flatMapSingle { information ->
                Single.timer(SCREEN_INIT_TIME, TimeUnit.MILLISECONDS).map { information }
            }
            .switchMapSingle { information ->
                if (information.expRatio > information.previousExpRatio) {
                    // lastOrError succeeds only after animateExpIncrease emits its single Unit and
                    // completes, which happens in the animator's end callback. Equal or lower
                    // ratios skip the animation entirely.
                    animateExpIncrease(information).lastOrError().map { information }
                } else {
                    Single.just(information)
                }
            }
            .switchMapSingle { information ->
                if (information.isLevelUp) {
                    // The observable emits once after the slide-up and then any items of the
                    // concatenated Maybe. lastOrError therefore waits for the whole sequence to
                    // complete before passing the information on.
                    animateLevelUpEffect(information).lastOrError().map { information }
                } else {
                    Single.just(information)
                }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError)
        // A club card click calls viewModel.onClickClubLevel; the flatMapSingle with Single.just
        // passes each click through unchanged.
        binding.viewGroupReturnCompletionClubLevel.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle { item -> Single.just(item) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.onClickClubLevel() })
        // The adapter is installed before the itemList subscription below, so the adapter getter
        // is non-null when lists arrive.
        binding.recyclerViewReturnCompletion.adapter = ReturnCompletionAdapter()
        val recycledViewPool = binding.recyclerViewReturnCompletion.recycledViewPool
        // Caps each view type's recycled pool at its poolSize: 1 for HISTORY_DETAIL and TAIL, 5
        // for the rest.
        ViewType.values().iterator().forEach { type ->
            recycledViewPool.setMaxRecycledViews(type.viewType, type.poolSize)
        }
        // With no item animator, submitList updates rows without change animations.
        binding.recyclerViewReturnCompletion.itemAnimator = null
        viewModel.itemList.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { adapter?.submitList(it) })
        // Unlike most chains here, this one has no catch operators. An error goes straight to
        // dialogErrorFunctions.onError, which in RxJava ends the subscription, and later
        // FeedbackBadSignals are then no longer handled.
        viewModel.signals()
            .filter { it is ReturnCompletionViewModel.FeedbackBadSignal }
            .map(BadSignalCast)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FeedbackActivityLauncher(this))
        // An OpenFeedbackSignal takes the same path as the bad feedback button, calling
        // viewModel.onClickBad.
        viewModel.signals()
            .filter { it is ReturnCompletionViewModel.OpenFeedbackSignal }
            .map { it as ReturnCompletionViewModel.OpenFeedbackSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                viewModel.onClickBad()
            })
        // Scrolls the list to the top after ScrollSignals pass the 200 ms throttle; errors here
        // are only logged, not shown.
        viewModel.signals()
            .filter { it is ReturnCompletionViewModel.ScrollSignal }
            .map { it as ReturnCompletionViewModel.ScrollSignal }
            .throttleWithTimeoutMillis(200L)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = {
                binding.recyclerViewReturnCompletion.smoothScrollToPosition(0)
            })
        // combineLatest holds feedbackState until finishedFeedbackNudge is true. For example, the
        // REQUIRED set when the nudge opens shows nothing until the nudge is dismissed.
        // distinctUntilChanged stops a repeated state from replaying the slide. REQUIRED slides
        // the banner up and then scrolls to the top; an empty or other state hides the banner.
        Flowables.combineLatest(
            viewModel.feedbackState.flowable(),
            viewModel.finishedFeedbackNudge.flowable(),
        )
            .filter { (_, finishedNudge) -> finishedNudge }
            .map { (state, _) -> state }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { state ->
                if (state.isDefined && state.getOrThrow() == ReturnCompletionViewModel.FeedbackState.REQUIRED) {
                    showLayoutWithSlideUp(binding.containerReturnFeedbackRequest, onEnd = {
                        binding.recyclerViewReturnCompletion.smoothScrollToPosition(0)
                    })
                } else {
                    binding.containerReturnFeedbackRequest.setVisible(false)
                }
            })
        // Fills the title string resource with the user's name.
        viewModel.userName
            .map { name -> getString(R.string.return_completion_title, name) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.textReturnCompletionTitle.text = it
            })
        // A second subscription to userName builds the feedback-complete text. Like the
        // FeedbackBadSignal chain, it has no catch operators, so an error ends it.
        viewModel.userName
            .map(FeedbackTextProvider(this))
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FeedbackCompleteTextBinder(this))
        // The good button hands each click to GoodClickHandler.
        binding.buttonReturnFeedbackGood.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = GoodClickHandler(this))
        // The bad button calls viewModel.onClickBad, the same as OpenFeedbackSignal and the nudge
        // sheet's bad button.
        binding.buttonReturnFeedbackBad.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                viewModel.onClickBad()
            })
        // The back key finishes the activity.
        addBackKeyCallback { finish() }
        // The smart key knock notification is only requested on API 26 to 30.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.R) {
            // Puts KNOCK start arguments under the same class-name key pattern that onProvide
            // reads. The callback given to requestServiceSafe reports an IllegalStateException to
            // logErrorFunctions.
            val intent = Intent(context, SmartKeyNotificationService::class.java)
            val kClass = SmartKeyNotificationService.StartArgs::class
            intentExtractor.putToStartIntent(
                intent,
                (kClass.qualifiedName ?: kClass.jvmName) + "<start-intent-args>",
                SmartKeyNotificationService.StartArgs(SmartKeyNotificationService.Behavior.KNOCK),
                SmartKeyNotificationService.StartArgs::class,
            )
            context.requestServiceSafe(intent) { logErrorFunctions.onError(IllegalStateException()) }
        }
    }

    /**
     * Subscribes again on every resume. take(1) together with the filter on !shown means at most
     * one nudge per subscription. Since showFeedbackNudge sets shownFeedbackNudge to true, a later
     * resume that reads true passes nothing on.
     */
    override fun onResume() {
        super.onResume()
        viewModel.shownFeedbackNudge.flowable()
            .filter { !it }
            .flatMapSingle { item -> Single.timer(SCREEN_INIT_TIME, TimeUnit.MILLISECONDS).map { item } }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .take(1)
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { showFeedbackNudge() })
    }

    /**
     * Sets feedbackState to REQUIRED before the sheet appears. If the builder returns null, the
     * method returns before shownFeedbackNudge is set to true, and no dismiss handler ever sets
     * finishedFeedbackNudge.
     */
    private fun showFeedbackNudge() {
        viewModel.feedbackState.onNext(ReturnCompletionViewModel.FeedbackState.REQUIRED.asOptional())
        val dialog = FeedbackNudgeBottomSheet.Builder().show(supportFragmentManager) ?: return
        // Dismissing the sheet sets finishedFeedbackNudge to true. This releases the experience
        // animation chain and the feedback banner chain in onCreate.
        dialog.dismisses()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(dialog, true)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                viewModel.finishedFeedbackNudge.onNext(true)
            })
        // The sheet's good button hands each click, along with the dialog, to
        // GoodFeedbackDismissHandler.
        dialog.goodButtonClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroyView(dialog, true)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = GoodFeedbackDismissHandler(this, dialog))
        // The sheet is dismissed before onClickBad runs, so the bad feedback flow starts with the
        // sheet already closing.
        dialog.badButtonClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroyView(dialog, true)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                dialog.dismiss()
                viewModel.onClickBad()
            })
        // Marks the nudge as shown so that the onResume filter rejects later emissions.
        viewModel.shownFeedbackNudge.onNext(true)
    }

    /**
     * Cancelling first means a repeated call restarts from the offset rather than fighting a
     * running animation. The layout is made visible, moved down by SLIDE_UP_TRANSLATION_Y, and
     * then animated back to 0 with alpha 1 over 400 ms with deceleration. onEnd runs through
     * AnimatorEndCallback.
     */
    private fun showLayoutWithSlideUp(
        layout: DesignConstraintLayout,
        startDelay: Long = 0L,
        onEnd: () -> Unit = {},
    ) {
        layout.animate().cancel()
        layout.setVisible(true)
        layout.translationY = SLIDE_UP_TRANSLATION_Y.toFloat()
        layout.animate()
            .setStartDelay(startDelay)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(SLIDE_UP_DURATION)
            .setListener(AnimatorEndCallback(onEnd = { onEnd() }))
            .translationY(0f)
            .alpha(1f)
    }

    /**
     * This is a cold Observable; the animator is built only on subscription, on the main thread.
     * It cancels any earlier set, then animates secondary progress from previousExpRatio to
     * expRatio over 400 ms, emitting one Unit and completing when the animation ends. With max
     * 1000, 0.25 to 0.5 moves secondaryProgress from 250 to 500.
     */
    fun animateExpIncrease(information: ReturnCompletionViewModel.ClubInformation): Observable<Unit> =
        Observable.create<Unit> { emitter ->
            val progressBar = binding.progressbarReturnCompletionClubLevel
            animatorSet?.cancel()
            animatorSet = AnimatorSet().apply {
                play(ValueAnimator.ofFloat(information.previousExpRatio, information.expRatio).apply {
                    addUpdateListener { setSecondaryRatio(progressBar, it.animatedValue as Float) }
                })
                duration = SLIDE_UP_DURATION
                addListener(AnimatorEndCallback(onEnd = {
                    emitter.onNext(Unit)
                    emitter.onComplete()
                }))
                start()
            }
        }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Sets the bar straight to the final ratio, slides the club card in, and emits once the slide
     * ends. The ClubLevelAnimationAction Maybe follows, with its item mapped to Unit.
     */
    fun animateLevelUpEffect(information: ReturnCompletionViewModel.ClubInformation): Observable<Unit> =
        Observable.create<Unit> { emitter ->
            setSecondaryRatio(binding.progressbarReturnCompletionClubLevel, information.expRatio)
            showLayoutWithSlideUp(binding.viewGroupReturnCompletionClubLevel) {
                emitter.onNext(Unit)
                emitter.onComplete()
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
            .concatWith(Maybe.create<Irrelevant> { ClubLevelAnimationAction(this, information, it)() }.map { })

    /**
     * ratio is a fraction of the bar. For example, 0.333 with max 100 gives 33.3, which rounds to
     * 33. A NaN ratio makes roundToInt throw IllegalArgumentException.
     */
    fun setSecondaryRatio(bar: ProgressBar, ratio: Float) {
        bar.secondaryProgress = (ratio * bar.max).roundToInt()
    }

    /**
     * Chooses a row layout from the subclass of each ItemHolder. The when covers the five
     * subclasses, each mapped to one ViewType.
     */
    inner class ReturnCompletionAdapter : ViewBindingItemAdapter<ReturnCompletionViewModel.ItemHolder>() {

        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is ReturnCompletionViewModel.ItemHolder.PassportCard -> ViewType.CARD
            is ReturnCompletionViewModel.ItemHolder.HistoryDetail -> ViewType.HISTORY_DETAIL
            is ReturnCompletionViewModel.ItemHolder.SimpleInformation -> ViewType.INFORMATION
            is ReturnCompletionViewModel.ItemHolder.SpacerItem -> ViewType.SPACE
            is ReturnCompletionViewModel.ItemHolder.FooterItem -> ViewType.TAIL
        }.viewType

        /**
         * Indexes ViewType.values() by the viewType int. This requires each entry's viewType to
         * equal its position in the enum; otherwise the wrong holder is built or the index is out
         * of range.
         */
        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<ReturnCompletionViewModel.ItemHolder, *, *> = when (ViewType.values()[viewType]) {
            ViewType.CARD -> PassportCardHolder(parent)
            ViewType.HISTORY_DETAIL -> HistoryDetailHolder(parent)
            ViewType.INFORMATION -> InformationHolder(parent)
            ViewType.SPACE -> SpaceHolder(parent)
            ViewType.TAIL -> TailHolder(parent)
        }

        /**
         * Binds a banner card: title, optional subtitle, an icon loaded with Glide, and a click
         * that opens the item's link.
         */
        inner class PassportCardHolder(parent: ViewGroup) :
            BindingViewHolder<ReturnCompletionViewModel.ItemHolder, ReturnCompletionViewModel.ItemHolder.PassportCard, ItemReturnCompletionPassportCardBinding>(
                parent,
                ItemReturnCompletionPassportCardBinding::inflate,
            ) {

            override fun onBind(item: ReturnCompletionViewModel.ItemHolder.PassportCard, position: Int) {
                // Logs a banner view event on every bind, so a row that scrolls back in and is
                // bound again logs another view.
                AnalyticsEvent.View(
                    type = "banner",
                    page = "return_complete",
                    link = item.link,
                ).logAnalytics()
                binding.textPassportCardTitle.text = item.title
                binding.textPassportCardSubtitle.text = item.subtitle
                // A subtitle that is empty or only whitespace hides the view.
                binding.textPassportCardSubtitle.setVisible(!item.subtitle.isBlank())
                // The grey placeholder shows until Glide has loaded iconUrl.
                Glide.with(this@ReturnCompletionActivity)
                    .load(item.iconUrl)
                    .placeholder(R.color.grey030)
                    .into(binding.iconPassportCard)
                // Subscribes again on every bind. The click opens item.link with ACTION_VIEW for
                // whichever app handles that URI.
                binding.viewGroupPassportCardBackground.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
                    })
            }
        }

        inner class HistoryDetailHolder(parent: ViewGroup) :
            BindingViewHolder<ReturnCompletionViewModel.ItemHolder, ReturnCompletionViewModel.ItemHolder.HistoryDetail, ItemReturnCompletionHistoryBinding>(
                parent,
                ItemReturnCompletionHistoryBinding::inflate,
            ) {

            /**
             * Each click flips the text's selected state inside flatMapSingle, before the
             * subscriber opens the payment web view for this item.
             */
            override fun onBind(item: ReturnCompletionViewModel.ItemHolder.HistoryDetail, position: Int) {
                binding.textReturnCompletionHistoryDetail.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingle { click ->
                        binding.textReturnCompletionHistoryDetail.isSelected =
                            !binding.textReturnCompletionHistoryDetail.isSelected
                        Single.just(click)
                    }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                        PaymentWebViewOpener(this@ReturnCompletionActivity, item)(Unit)
                    })
            }
        }

        inner class InformationHolder(parent: ViewGroup) :
            BindingViewHolder<ReturnCompletionViewModel.ItemHolder, ReturnCompletionViewModel.ItemHolder.SimpleInformation, ItemReturnCompletionInformationBinding>(
                parent,
                ItemReturnCompletionInformationBinding::inflate,
            ) {

            /**
             * The row shows only the item's text.
             */
            override fun onBind(item: ReturnCompletionViewModel.ItemHolder.SimpleInformation, position: Int) {
                binding.textItemReturnCompletionInformation.text = item.text
            }
        }

        /**
         * No onBind override: the row is only the inflated spacing layout.
         */
        inner class SpaceHolder(parent: ViewGroup) :
            BindingViewHolder<ReturnCompletionViewModel.ItemHolder, ReturnCompletionViewModel.ItemHolder.SpacerItem, ItemReturnCompletionSpaceBinding>(
                parent,
                ItemReturnCompletionSpaceBinding::inflate,
            )

        /**
         * No onBind override: the footer is only its inflated layout.
         */
        inner class TailHolder(parent: ViewGroup) :
            BindingViewHolder<ReturnCompletionViewModel.ItemHolder, ReturnCompletionViewModel.ItemHolder.FooterItem, ItemReturnCompletionTailBinding>(
                parent,
                ItemReturnCompletionTailBinding::inflate,
            )
    }

    /**
     * Moshi generates the JSON adapter for these arguments; onProvide reads them back from the
     * intent. Both Optionals may be empty, but levelList is always present.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val returnCarRentalResult: Optional<ReturnCarRentalResult>,
        val clubLevel: Optional<MellevoClub>,
        val levelList: List<ClubLevel>,
    ) : StartIntentKeys

    /**
     * poolSize defaults to 5 recycled views per type; onCreate applies it to the RecyclerView's
     * pool.
     */
    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        CARD,
        HISTORY_DETAIL(1),
        INFORMATION,
        SPACE,
        TAIL(1),
    }
}
