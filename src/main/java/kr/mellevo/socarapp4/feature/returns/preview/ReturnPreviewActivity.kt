/*
 * Shows a rental's return checklist as a list of task rows and connects the view model's signals
 * to navigation, dialogs and result launchers. During injection, onProvide reads the start
 * arguments from the launching intent and pushes the rental id, the mapped tasks and a
 * ReturnLocationTask into the view model. onCreate then marks the result as cancelled and
 * subscribes to each signal type. The items stream feeds TaskAdapter, whose view holders bind one
 * ItemHolder subtype each and send taps back to the view model. Screens opened from here report
 * back through four launchers, each handled by its own listener.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseBindingActivity
import com.bumptech.glide.Glide
import com.squareup.moshi.JsonClass
import jz.AppComponent
import app.dimension.dpToPx
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import app.rxview.clicks
import app.state.ResultCodes
import app.state.StartIntentKeys
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.protocol.server.CarReturnTaskType
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask
import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModel.ItemHolder
import app.fileops.logError
import app.marker.MarkerIconFactory
import ui.recycler.BindingItemViewHolder
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import app.lifecycle7.untilLifecycle
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityReturnPreviewBinding
import mellevo.Mellevo.databinding.ItemBlankBinding
import mellevo.Mellevo.databinding.ItemReturnTaskCallCenterBinding
import mellevo.Mellevo.databinding.ItemReturnTaskCarReturnAdviceChargeBinding
import mellevo.Mellevo.databinding.ItemReturnTaskCarReturnAdviceNormalBinding
import mellevo.Mellevo.databinding.ItemReturnTaskHeaderBinding
import mellevo.Mellevo.databinding.ItemReturnTaskPostMemoBinding
import mellevo.Mellevo.databinding.ItemReturnTaskQuestionBinding
import mellevo.Mellevo.databinding.ItemReturnTaskReportLocationBinding
import mellevo.Mellevo.databinding.ItemReturnTaskShowReturnBinding
import mellevo.Mellevo.databinding.ItemReturnTaskTailBinding
import mellevo.Mellevo.databinding.ItemSquarePhotoBinding
import androidx.activity.result.ActivityResult
import app.uri.emptyString
import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModel.CheckItem
import app.uri.isNotEmpty
import app.uri.spanHtml
import app.ui.extensions.allowNestedScroll
import app.ui.extensions.setPaddingTop
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.Observable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Maybes

class ReturnPreviewActivity : BaseBindingActivity<ActivityReturnPreviewBinding>() {

    @Inject
    lateinit var viewModel: ReturnPreviewViewModel

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // Chains two module scopes and injects this activity, which fills viewModel and both error
        // handlers. The initFunction callback passes the view model to onProvide only when it is a
        // ReturnPreviewViewModel; any other type is ignored.
        appComponent.plus(
            ReturnPreviewModule {
                activity
            },
        ).plus(
            ReturnPreviewViewModelModule(
                activity = activity,
                savedInstanceState = savedInstanceState,
                initFunction = { vm ->
                    if (vm is ReturnPreviewViewModel) {
                        onProvide(vm)
                    }
                },
            ),
        ).inject(this)
    }

    /**
     * Loads the start arguments into the view model. Any exception from extraction, the cast or
     * the pushes is logged against the view model and the activity closes. Pushes made before the
     * failure are not undone.
     */
    private fun onProvide(viewModel: ReturnPreviewViewModel) {
        try {
            // start arguments are stored under "<class name><start-intent-args>"
            val startArgsClass = StartArgs::class
            // The !! and the cast throw when nothing is stored under the key or the stored value
            // is not StartArgs. The catch below turns either case into finishing the screen.
            val (
                rentalId,
                tasks,
            ) = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass,
            )!! as StartArgs
            // The rental id is wrapped in Optional because downstream readers expect an optional
            // value.
            viewModel.rentalId.onNext(Optional(rentalId))
            // Each server task is mapped one to one through CarReturnTaskItemMapper. The list
            // keeps the order the tasks were sent in.
            viewModel.task.onNext(
                tasks.asSequence()
                    .map(CarReturnTaskItemMapper).toList()
            )
            // The location task is built from the same rental id. ReportLocationViewHolder later
            // reads its first value to open the location picker.
            viewModel.returnLocationTask.onNext(
                Optional(ReturnLocationTask(rentalId))
            )
        } catch (e: Exception) {
            e.logError(viewModel)
            activity.finish()
        }
    }

    internal val lifecycleHelper = MarkerIconFactory(this)

    /**
     * Used as the onError target of every subscription here. It is also the catch handler on click
     * streams, so failures from user taps reach this handler rather than only being logged.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Catch handler on the view-model signal streams. Errors it absorbs there are handled by
     * onCatchResumeNext instead of ending the subscription.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Carries the launch arguments. Moshi generates its JSON adapter, and because both properties
     * are non-null, a missing field fails when the arguments are read back.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val rentalId: String,
        val tasks: List<CarReturnTask>,
    ) : StartIntentKeys

    /**
     * Null until initUi installs a TaskAdapter, or whenever the list holds an adapter of another
     * type. Callers use ?. so updates sent in that state are dropped.
     */
    internal val adapter: TaskAdapter?
        get() = binding.recyclerView.adapter as? TaskAdapter

    /* region 초기화 */

    override fun createBindingSpec(): BindingFactory {
        return BindingFactory(ActivityReturnPreviewBinding::inflate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cancelled is the default. Only the ReturnCompleteSignal handler replaces it with
        // RETURN_COMPLETE, so every other way out of the screen, including the back callback
        // below, reports cancel.
        activity.setResult(ReturnCompleteResult.RESULT_CANCELED)

        // Signal subscriptions are made before initUi builds the adapter. Signals that only touch
        // the activity can therefore be handled before the list exists.
        initState()
        initToolbar()
        initReturn()
        initUi()
        // Back simply finishes without touching the result, so the cancelled code set above is
        // what the caller receives.
        addBackKeyCallback {
            activity.finish()
        }
    }

    /**
     * Each block below follows the same shape. It filters signals by type and casts them. Errors
     * are logged and the stream resumes. repeatWhen with whenEnd controls resubscription after the
     * source ends. Work is moved to the main thread, only the newest item is kept under
     * backpressure, and the subscription is tied to the activity's lifecycle.
     */
    private fun initState() {
        viewModel.signals()
            .filter { signal -> signal is ReturnPreviewViewModel.ReturnCompleteSignal }
            .map { signal -> signal as ReturnPreviewViewModel.ReturnCompleteSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    activity.setResult(ReturnCompleteResult.RETURN_COMPLETE)
                    activity.finish()
                },
            )

        // Has no catch or repeat stage, so any error ends this subscription and goes to the dialog
        // handler. Success handling is delegated to ReturnCompletionNavigator.
        viewModel.signals()
            .filter(ReturnSuccessFilter)
            .map(ReturnSuccessCaster)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReturnCompletionNavigator(this))

        // The view model reports failures as ErrorSignal values rather than stream errors. Each
        // one carries a throwable that is shown through the same dialog handler used for real
        // stream errors.
        viewModel.signals()
            .filter { signal -> signal is ReturnPreviewViewModel.ErrorSignal }
            .map { signal -> signal as ReturnPreviewViewModel.ErrorSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { signal ->
                    dialogErrorFunctions.onError(signal.throwable)
                },
            )

        // Closes the screen on the first FinishSignal. The result is left as previously set, which
        // is cancelled unless a completion signal already replaced it.
        viewModel.signals()
            .filter { signal -> signal is ReturnPreviewViewModel.FinishSignal }
            .map { signal -> signal as ReturnPreviewViewModel.FinishSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    activity.finish()
                },
            )

        // The position is an adapter index into the list most recently submitted to TaskAdapter.
        viewModel.signals()
            .filter { signal -> signal is ReturnPreviewViewModel.ScrollToTaskSignal }
            .map { signal -> signal as ReturnPreviewViewModel.ScrollToTaskSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { signal ->
                    binding.recyclerView.smoothScrollToPosition(signal.position)
                },
            )

        // Lets the view model lock the whole list while an operation runs.
        viewModel.signals()
            .filter { signal -> signal is ReturnPreviewViewModel.InteractionSignal }
            .map { signal -> signal as ReturnPreviewViewModel.InteractionSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate {
                // If the upstream errors or completes, the list is re-enabled, so it is not left
                // locked after a disable signal.
                binding.recyclerView.isEnabled = true
            }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { signal ->
                    binding.recyclerView.isEnabled = signal.enabled
                },
            )
    }

    /**
     * Toolbar back goes through onBackPressed, so it follows the same back handling as the
     * hardware key. Taps are throttled to avoid finishing twice.
     */
    private fun initToolbar() {
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    activity.onBackPressed()
                },
            )
    }

    private fun initReturn() {
        // Opens the memo screen. Its result is handled by LocationMemoResultListener through
        // photoResultLauncher.
        viewModel.signals()
            .filter { signal -> signal is ReturnPreviewViewModel.StartPostMemoSignal }
            .map { signal -> signal as ReturnPreviewViewModel.StartPostMemoSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { signal ->
                    photoResultLauncher.launch(signal.intent)
                },
            )

        // Has no catch or repeat stage, so an error ends this subscription. Launching is delegated
        // to ReturnMemoLauncher.
        viewModel.signals()
            .filter(ReturnMemoSignalPredicate)
            .map(ReturnMemoSignalMapper)
            .filterActivityStable()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReturnMemoLauncher(this))

        // Upload retry signals are shown as a failure dialog by UploadFailureDialogShower.
        viewModel.signals()
            .filter(RetrySignalPredicate)
            .map(RetrySignalMapper)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UploadFailureDialogShower(this))

        // Opens the return-location screen. Its result is handled by ReturnConfirmResultListener.
        viewModel.signals()
            .filter { signal -> signal is ReturnPreviewViewModel.StartReturnLocationSignal }
            .map { signal -> signal as ReturnPreviewViewModel.StartReturnLocationSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { signal ->
                    returnLocationResultLauncher.launch(signal.intent)
                },
            )

        viewModel.signals()
            .filter { signal -> signal is ReturnPreviewViewModel.StartReportLocationSignal }
            .map { signal -> signal as ReturnPreviewViewModel.StartReportLocationSignal }
            .filterActivityStable()
            .map { signal -> signal.createIntent(this) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { intent: Intent ->
                    mapResultLauncher.launch(intent)
                },
            )
    }

    private fun initUi() {
        // Opens the camera. Its result comes back through cameraResultLauncher and is handled by
        // ReturnCompleteResultListener.
        viewModel.signals()
            .filter { signal -> signal is ReturnPreviewViewModel.StartCameraSignal }
            .map { signal -> signal as ReturnPreviewViewModel.StartCameraSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { signal ->
                    cameraResultLauncher.launch(signal.intent)
                },
            )

        // distinctUntilChanged skips repeated values, so the button is only touched when the
        // enabled state actually flips.
        viewModel.returnEnable
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { enabled ->
                    binding.buttonReturn.isEnabled = enabled
                },
            )

        // Return button taps are throttled and handed to DrivingFeeCheckAction. The following
        // driving-fee signal is then turned into a message and shown by PaymentAlertDialog.
        binding.buttonReturn.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = DrivingFeeCheckAction(this),
            )

        viewModel.signals()
            .filter(DrivingFeeSignalFilter)
            .map(ToDrivingFeeSignal)
            .map(DrivingFeeMessageMapper(this))
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PaymentAlertDialog(this))

        // Web authentication signals are passed to WebAuthenticationLauncher only after the
        // stability filter.
        viewModel.signals()
            .filter(IsWebAuthenticationSignal)
            .map(WebAuthenticationCaster)
            .filterActivityStable()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = WebAuthenticationLauncher(this))

        // The adapter must be set before the items subscription below, because the items handler
        // reaches it through the nullable adapter property.
        with(binding.recyclerView) {
            adapter = TaskAdapter()
            layoutManager = LinearLayoutManager(this@ReturnPreviewActivity.context)
            // With no item animator, each submitted list replaces rows without change animations.
            itemAnimator = null
            // Sizes each view type's recycle pool from its enum entry. For example, TASK_HEADER
            // keeps 1 spare view and TASK_QUESTION keeps the default 5.
            with(recycledViewPool) {
                ViewType.values().forEach { viewType: ViewType ->
                    setMaxRecycledViews(
                        viewType.viewType,
                        viewType.poolSize,
                    )
                }
            }
        }

        // The throttle stage waits for a 50 ms pause before passing a list on. If three lists
        // arrive 20 ms apart, only the third is submitted, 50 ms after it arrives.
        viewModel.items
            .distinctUntilChanged()
            .throttleWithTimeoutMillis(50L)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { items ->
                    adapter?.submitList(items)
                },
            )
    }

    /* endregion */

    /* region UI */

    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        /**
         * onInstantiateViewHolder looks entries up with values()[viewType]. That only works while
         * each entry's viewType equals its ordinal, so inserting or reordering entries changes
         * which holder is built.
         */
        TASK_HEADER(1),
        TASK_QUESTION,
        TASK_SHOW_RETURN,
        TASK_POST_MEMO,
        TASK_REPORT_LOCATION,
        TASK_TAIL(1),
        TASK_CALL_CENTER,
        TASK_CAR_RETURN_ADVICE,
        TASK_CAR_RETURN_ADVICE_CHARGE,
        TASK_UNKNOWN,
    }

    /**
     * The single view type of the nested photo list inside the memo row. It is looked up by index
     * the same way as ViewType.
     */
    enum class PhotoViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        PHOTO,
    }

    /**
     * Maps each ItemHolder subtype to a row layout. The when has no else branch, so adding an
     * ItemHolder subtype forces a new mapping here.
     */
    inner class TaskAdapter : ViewBindingItemAdapter<ItemHolder>() {

        override fun getItemViewType(position: Int): Int {
            // Some pairings are not one to one by name. Divider renders the call-center row,
            // Spacer renders a blank row, Placeholder renders the checklist tail and EmptyItem
            // renders the header.
            return when (getItem(position)) {
                is ItemHolder.Question -> ViewType.TASK_QUESTION
                is ItemHolder.ShowReturn -> ViewType.TASK_SHOW_RETURN
                is ItemHolder.CarReturnAdvice -> ViewType.TASK_CAR_RETURN_ADVICE
                is ItemHolder.CarReturnAdviceCharge -> ViewType.TASK_CAR_RETURN_ADVICE_CHARGE
                is ItemHolder.PostMemo -> ViewType.TASK_POST_MEMO
                is ItemHolder.ReportLocation -> ViewType.TASK_REPORT_LOCATION
                is ItemHolder.Divider -> ViewType.TASK_CALL_CENTER
                is ItemHolder.Spacer -> ViewType.TASK_UNKNOWN
                is ItemHolder.Placeholder -> ViewType.TASK_TAIL
                is ItemHolder.EmptyItem -> ViewType.TASK_HEADER
            }.viewType
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<ItemHolder, *, *> {
            // A view type outside the enum's index range throws before any holder is built.
            return when (ViewType.values()[viewType]) {
                ViewType.TASK_HEADER -> HeaderViewHolder(parent)
                ViewType.TASK_QUESTION -> QuestionViewHolder(parent)
                ViewType.TASK_SHOW_RETURN -> ShowReturnViewHolder(parent)
                ViewType.TASK_POST_MEMO -> PostMemoViewHolder(parent)
                ViewType.TASK_REPORT_LOCATION -> ReportLocationViewHolder(parent)
                ViewType.TASK_TAIL -> TailViewHolder(parent)
                ViewType.TASK_CALL_CENTER -> CallCenterViewHolder(parent)
                ViewType.TASK_CAR_RETURN_ADVICE -> CarReturnAdviceViewHolder(parent)
                ViewType.TASK_CAR_RETURN_ADVICE_CHARGE -> CarReturnAdviceChargeViewHolder(parent)
                ViewType.TASK_UNKNOWN -> BlankViewHolder<ItemHolder>(parent)
            }
        }
    }

    /**
     * Inflates an empty layout and binds nothing. It is used for TASK_UNKNOWN rows.
     */
    inner class BlankViewHolder<ItemType>(
        parent: ViewGroup,
    ) : BindingItemViewHolder<ItemType, ItemBlankBinding>(
        parent = parent,
        inflate = ItemBlankBinding::inflate,
    )

    inner class QuestionViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Question, ItemReturnTaskQuestionBinding>(
        parent = parent,
        inflate = ItemReturnTaskQuestionBinding::inflate,
    ) {
        override fun onBind(item: ItemHolder.Question, position: Int) {
            // Destructures by position: the task expression, the task's offset used in view-model
            // calls, and whether this is the first question.
            val (taskExpression, taskOffset, isFirst) = item

            binding.taskQuestionTitle.text = taskExpression.task.question?.message?.spanHtml()

            // Both flags come from the expression. If neither is set, no answer is shown as
            // checked.
            binding.taskQuestionYes.isChecked = taskExpression.isPositive
            binding.taskQuestionNo.isChecked = taskExpression.isNegative

            // Only the first question gets 24 dp of top padding. The others get none, so recycled
            // holders never keep a stale value.
            binding.containerReturnPosition.setPaddingTop(
                padding = if (isFirst) POSITION_PADDING_TOP else NO_PADDING_TOP,
            )

            // The filter reads the expression captured at bind time. Tapping Yes on an answer that
            // is already positive sends nothing, and onPositive receives the task offset, not the
            // adapter position.
            binding.taskQuestionYes.clicks()
                .throttleUi()
                .filterActivityStable()
                .filter { !taskExpression.isPositive }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        viewModel.onPositive(taskOffset)
                    },
                )

            // Mirrors the Yes handler for the negative answer and calls onNegative with the same
            // offset.
            binding.taskQuestionNo.clicks()
                .throttleUi()
                .filterActivityStable()
                .filter { !taskExpression.isNegative }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        viewModel.onNegative(taskOffset)
                    },
                )
        }
    }

    class ShowReturnViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.ShowReturn, ItemReturnTaskShowReturnBinding>(
        parent = parent,
        inflate = ItemReturnTaskShowReturnBinding::inflate,
    ) {
        override fun onBind(item: ItemHolder.ShowReturn, position: Int) {
            val task = item.task

            // Uses the display name when present. Otherwise it uses the address, and if both are
            // missing it falls back to emptyString(). A non-null but empty display name is shown
            // as it is.
            binding.returnAddress.text = task.showReturnLocation?.let { showReturnLocation ->
                showReturnLocation.returnLocation?.displayName
            } ?: task.showReturnLocation?.returnLocation?.address
            ?: emptyString()
        }
    }

    class CarReturnAdviceViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.CarReturnAdvice, ItemReturnTaskCarReturnAdviceNormalBinding>(
        parent = parent,
        inflate = ItemReturnTaskCarReturnAdviceNormalBinding::inflate,
    ) {
        /**
         * A missing advice object leaves both title and text blank rather than keeping a recycled
         * row's old text.
         */
        override fun onBind(item: ItemHolder.CarReturnAdvice, position: Int) {
            val task = item.task

            binding.warnText.text = task.carReturnAdvice?.message
                ?: ""

            binding.warnTitle.text = task.carReturnAdvice?.title
                ?: ""
        }
    }

    class CarReturnAdviceChargeViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.CarReturnAdviceCharge, ItemReturnTaskCarReturnAdviceChargeBinding>(
        parent = parent,
        inflate = ItemReturnTaskCarReturnAdviceChargeBinding::inflate,
    ) {
        /**
         * Binds the same advice fields as the normal advice holder, into the charge layout.
         */
        override fun onBind(item: ItemHolder.CarReturnAdviceCharge, position: Int) {
            val task = item.task

            binding.warnText.text = task.carReturnAdvice?.message
                ?: ""

            binding.warnTitle.text = task.carReturnAdvice?.title
                ?: ""
        }
    }

    inner class PostMemoViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.PostMemo, ItemReturnTaskPostMemoBinding>(
        parent = parent,
        inflate = ItemReturnTaskPostMemoBinding::inflate,
    ) {
        /**
         * Sets up the nested horizontal photo list once per holder, not on every bind. The
         * decoration adds 8 dp to the right of every photo, including the last.
         */
        override fun onCreate() {
            super.onCreate()

            binding.recyclerView.adapter = PhotoAdapter()
            // horizontal spacing between photos
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.right = ITEM_SPACING_SMALL
                }
            })
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.itemAnimator = null

            with(binding.recyclerView.recycledViewPool) {
                PhotoViewType.values().forEach { viewType: PhotoViewType ->
                    setMaxRecycledViews(
                        viewType.viewType,
                        viewType.poolSize,
                    )
                }
            }

            binding.postTextContents.allowNestedScroll()
        }

        override fun onBind(item: ItemHolder.PostMemo, position: Int) {
            // Destructures the parking type, the memo text shown in postTextContents, and the
            // photo list.
            val (parkingType: Optional<AddressType>, type: String, photo: List<ReturnPreviewViewModel.PhotoItemHolder.Photo>) = item
            // The memo counts as written when it has text or photos. For example, empty text with
            // two photos still shows the photo row and the edit label.
            val isEdit = type.isNotEmpty() || photo.isNotEmpty()
            binding.postTextContents.text = type
            // The parking type becomes a label through AddressTypeTextMapper. An absent type gives
            // getOrEmpty's value, and the badge is hidden whenever the label is blank.
            val parkTypeText = parkingType.map { addressType ->
                AddressTypeTextMapper(this@ReturnPreviewActivity)(addressType)
            }.getOrEmpty()
            binding.parkType.text = parkTypeText

            binding.parkType.setVisible(
                parkTypeText.isNotBlank(),
            )
            binding.postDescription.setVisible(!isEdit)
            binding.postTextContentsContainer.setVisible(isEdit)
            binding.recyclerView.setVisible(isEdit)
            binding.buttonPost.text = if (isEdit) getString(R.string.edit) else getString(R.string.write)

            // isEdit is captured at bind time and tells the view model whether to open the memo
            // for editing or for a first write.
            binding.buttonPost.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        viewModel.onPostMemoClicked(isEdit)
                    },
                )

            (binding.recyclerView.adapter as? PhotoAdapter)?.submitList(
                photo,
            )
        }
    }

    /**
     * Has a single view type, so the when below must be extended whenever PhotoItemHolder gains a
     * subtype.
     */
    private inner class PhotoAdapter : ViewBindingItemAdapter<ReturnPreviewViewModel.PhotoItemHolder>() {

        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ReturnPreviewViewModel.PhotoItemHolder.Photo -> PhotoViewType.PHOTO
            }.viewType
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<ReturnPreviewViewModel.PhotoItemHolder, *, *> {
            return when (PhotoViewType.values()[viewType]) {
                PhotoViewType.PHOTO -> PhotoViewHolder(parent)
            }
        }
    }

    inner class PhotoViewHolder(parent: ViewGroup) : BindingViewHolder<ReturnPreviewViewModel.PhotoItemHolder, ReturnPreviewViewModel.PhotoItemHolder.Photo, ItemSquarePhotoBinding>(
        parent = parent,
        inflate = ItemSquarePhotoBinding::inflate,
    ) {
        override fun onBind(item: ReturnPreviewViewModel.PhotoItemHolder.Photo, position: Int) {
            val photoImage = item.imageUri

            // Glide.with(activity) ties the image request to the activity's lifecycle. centerCrop
            // fills the square cell.
            Glide.with(this@ReturnPreviewActivity)
                .load(photoImage.toUri())
                .centerCrop()
                .into(binding.photo)
        }
    }

    inner class ReportLocationViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.ReportLocation, ItemReturnTaskReportLocationBinding>(
        parent = parent,
        inflate = ItemReturnTaskReportLocationBinding::inflate,
    ) {
        override fun onBind(item: ItemHolder.ReportLocation, position: Int) {
            val task = item.task
            // Binding any other task type here, or a task without reportCarLocation, throws
            // IllegalArgumentException from onBind.
            require(task.type == CarReturnTaskType.REPORT_CAR_LOCATION)
            val reportCarLocation = requireNotNull(task.reportCarLocation)

            val returnLocation = item
                .location
            // Prefers the location held in the item and falls back to the car's reported location.
            // The label below uses the same order of preference.
            val reportLocation = returnLocation?.location?.toMapLocation()
                ?: reportCarLocation.carLocation?.location?.toMapLocation()

            val reportLabel = returnLocation
                ?.let(::addressLabelOf)
                ?: reportCarLocation
                    .carLocation
                    ?.let(::addressLabelOf)
                ?: ""

            // The map is hidden when neither source has a location, and no map is created in that
            // case.
            binding.mapParent.setVisible(
                reportLocation != null,
            )
            if (reportLocation != null) {
                // Fetches the map provider on the io scheduler, creates the map on the main thread
                // and pairs it with the zoom level. If either side completes empty, zip completes
                // and the camera is never moved.
                Maybes.zip(
                    viewModel.mapProvider.subscribeOnIo().observeOnMain()
                        .flatMapMaybe { mapProvider -> MapCreator(this@ReturnPreviewActivity, this@ReportLocationViewHolder)(mapProvider) },
                    viewModel.zoomLevel.toMaybe().subscribeOnIo(),
                ).observeOnMain()
                    .untilLifecycle(this)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onComplete = {},
                        onSuccess = { (map, zoomLevel) ->
                            map.updateCamera(reportLocation, zoomLevel.defaultLevel, false)
                        },
                    )
            }

            // Fills the label into the message text and bolds its first occurrence. The message is
            // built even when the label is empty.
            binding.title.text = getString(
                R.string.noti_try_to_return_elsewhere,
                reportLabel,
            ).boldFirst(reportLabel)

            // The same canChangeCarLocation flag gates both this button's visibility and the map
            // tap below.
            binding.buttonChangeLocation.setVisible(
                reportCarLocation.canChangeCarLocation,
            )

            binding.mapUiLayer.clicks()
                .throttleUi()
                .filterActivityStable()
                .filter { reportCarLocation.canChangeCarLocation }
                .flatMapMaybe {
                    // Takes the current ReturnLocationTask once per tap. If the Optional is empty,
                    // the tap does nothing.
                    viewModel.returnLocationTask.first().toMaybe()
                }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { returnLocationTask ->
                        returnLocationTask.getOrNull()?.let { ReturnLocationLauncher(this@ReturnPreviewActivity, task)(it.rentalId) }
                    },
                )
        }

        /**
         * Returns the first non-blank of display name and building name, else the address as it
         * is. For example, a blank display name with building name "Tower" gives "Tower".
         */
        private fun addressLabelOf(location: AddressedLocation): String {
            return location
                .displayName
                .takeIf { it.isNotBlank() }
                ?: location.buildingName
                    .takeIf { it.isNotBlank() }
                ?: location.address
        }
    }

    /**
     * The header layout has no bound data, so no onBind override is needed.
     */
    class HeaderViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.EmptyItem, ItemReturnTaskHeaderBinding>(
        parent = parent,
        inflate = ItemReturnTaskHeaderBinding::inflate,
    )

    inner class TailViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Placeholder, ItemReturnTaskTailBinding>(
        parent = parent,
        inflate = ItemReturnTaskTailBinding::inflate,
    ) {
        override fun onBind(item: ItemHolder.Placeholder, position: Int) {
            // Each checklist row's tap is mapped to its CheckItem so a single stream can tell the
            // four rows apart.
            val windowCheckItem = binding.containerCloseWindow.clicks().map { CheckItem.WINDOW }
            val lightCheckItem = binding.containerTurnOffLight.clicks().map { CheckItem.LIGHT }
            val luggageCheckItem = binding.containerPickUpLuggage.clicks().map { CheckItem.LUGGAGE }
            val trashCheckItem = binding.containerTrashCheck.clicks().map { CheckItem.TRASH }

            // One throttle covers all four merged rows. Each accepted tap asks the view model to
            // toggle that item, and the returned state is passed to CheckedItemsBinder.
            Observable.merge(
                windowCheckItem,
                lightCheckItem,
                luggageCheckItem,
                trashCheckItem,
            ).throttleUi()
                .filterActivityStable()
                .flatMapSingle { checkedItem ->
                    viewModel.toggleCheckItem(checkedItem)
                }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = CheckedItemsBinder(this, this@ReturnPreviewActivity),
                )

            // The terms row opens the penalty notice through PenaltyNoticeNavigator.
            binding.containerTerms.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        PenaltyNoticeNavigator(this@ReturnPreviewActivity)(Unit)
                    },
                )
        }
    }

    /**
     * The call-center layout has no bound data and is the row used for Divider items.
     */
    class CallCenterViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Divider, ItemReturnTaskCallCenterBinding>(
        parent = parent,
        inflate = ItemReturnTaskCallCenterBinding::inflate,
    )

    /* endregion */

    /* region Activity result launcher */

    val photoResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        LocationMemoResultListener<ActivityResult>(activity, this).onActivityResult(result)
    }

    /**
     * The launchers are property initializers, so they register during construction, before the
     * activity starts, as registerForActivityResult requires. Each result creates a new listener
     * bound to this activity.
     */
    val returnLocationResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        ReturnConfirmResultListener<ActivityResult>(activity, this).onActivityResult(result)
    }

    /**
     * Receives results from the report-location intent built in initReturn.
     */
    val mapResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        LocationMapResultListener<ActivityResult>(activity, this).onActivityResult(result)
    }

    /**
     * Receives camera results, which are handled by ReturnCompleteResultListener.
     */
    val cameraResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        ReturnCompleteResultListener<ActivityResult>(activity, this).onActivityResult(result)
    }

    /**
     * RETURN_COMPLETE takes the next code from ResultCodes. RESULT_CANCELED, set in onCreate,
     * comes from the same base.
     */
    object ReturnCompleteResult : ResultCodes() {
        val RETURN_COMPLETE = next()
    }

    /* endregion */

    companion object {
        /**
         * Converted from dp once, when the companion is first initialized. The resulting pixel
         * values are shared by every holder.
         */
        val ITEM_SPACING_SMALL = dpToPx(8f)
        val POSITION_PADDING_TOP = dpToPx(24f)
        val NO_PADDING_TOP = dpToPx(0f)
    }
}
