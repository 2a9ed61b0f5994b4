/*
 * Runs the return-feedback screen: a list of selectable questions, a memo field and a confirm
 * button, all driven by ReturnFeedbackViewModel. During injection the reservation id is read from
 * the start intent and pushed into the view model, or the screen closes if it cannot be read.
 * onCreate then wires the view model's streams to the UI: loading state drives the progress
 * indicator, the item list feeds the adapter, sendEnabled toggles the confirm button, and a
 * feedback-sent signal sets the CONFIRM result and finishes. Question taps and memo edits flow
 * back into the view model from the view holders, and the result stays RESULT_CANCELED unless that
 * signal arrives.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.squareup.moshi.JsonClass
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackViewModel.ItemHolder
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.state.ResultCodes
import app.state.StartIntentKeys
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityReturnFeedbackBinding
import mellevo.Mellevo.databinding.ItemBlank64dpBinding
import mellevo.Mellevo.databinding.ItemReturnFeedbackHeaderBinding
import mellevo.Mellevo.databinding.ItemReturnFeedbackMemoBinding
import mellevo.Mellevo.databinding.ItemReturnFeedbackQuestionBinding
import app.ui.extensions.allowNestedScroll
import app.ui.extensions.throttleUi

class ReturnFeedbackActivity : BaseBindingActivity<ActivityReturnFeedbackBinding>() {

    /**
     * Start arguments serialized through a Moshi-generated adapter; onProvide looks them up under
     * the class's qualified name (or JVM name) plus a fixed suffix.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val reservationId: String,
    ) : StartIntentKeys

    /**
     * Result codes for this screen; CONFIRM is set only when the view model reports that feedback
     * was sent.
     */
    object ConfirmType : ResultCodes() {
        val CONFIRM = next()
    }

    @Inject
    lateinit var viewModel: ReturnFeedbackViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * The as? cast yields null while the recycler has no ItemAdapter, so callers must use ?. on
     * it.
     */
    val adapter
        get() = binding.recyclerView.adapter as? ItemAdapter

    override fun bindingFactory() = BindingFactory(ActivityReturnFeedbackBinding::inflate)

    /**
     * Chains two modules onto the app component: one supplying this activity for error dialogs,
     * and the feature module, whose callback receives each object it reports providing.
     */
    override fun onInject(
        appComponent: AppComponent,
        savedInstanceState: Bundle?,
    ) = appComponent.plus(
        ErrorFunctionsModule(
            contextSupplier = { activity },
        ),
    ).plus(
        ReturnFeedbackModule(
            activity,
            savedInstanceState,
        ) {
            // The when has no else branch, so every provided object other than the view model is
            // ignored.
            when (it) {
                is ReturnFeedbackViewModel -> onProvide(it)
            }
        },
    ).inject(this)

    // Reads the start arguments from the intent; closes the screen when they are missing.
    private fun onProvide(viewModel: ReturnFeedbackViewModel) {
        try {
            val argsClass = StartArgs::class
            // Both the !! and the cast throw if the extractor returns nothing or a different type;
            // the catch below logs that and closes the screen instead of running without a
            // reservation.
            val args = viewModel.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass,
            )!! as StartArgs
            // The reservation id reaches the view model as an Optional through its subject, not as
            // a constructor argument.
            viewModel.reservationId.onNext(args.reservationId.asOptional())
        } catch (e: Exception) {
            e.logError(viewModel)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Canceled is set first so that every exit except the feedback-sent path reports cancel to
        // the caller.
        activity.setResult(Activity.RESULT_CANCELED)

        // A LoadingState with toBlock shows progress with its spec; any other state hides it, and
        // doOnTerminate also hides it if the stream ends, so the indicator cannot be left on.
        viewModel.signals()
            .filter { it is BaseViewModel.LoadingState }
            .map { it as BaseViewModel.LoadingState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate {
                hideProgress()
            }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    if (it.toBlock) showProgress(it.spec) else hideProgress()
                },
            )

        // take(1) handles only the first FeedbackSentSignal, so the CONFIRM result is set and
        // finish is called once even if the signal repeats.
        viewModel.signals()
            .filter { it is ReturnFeedbackViewModel.FeedbackSentSignal }
            .map { it as ReturnFeedbackViewModel.FeedbackSentSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    activity.setResult(ConfirmType.CONFIRM)
                    activity.finish()
                },
            )

        // The toolbar arrow calls onBackPressed, so it goes through the same back handling as the
        // system back key, including the memo check registered at the end of onCreate.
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

        // Tapping outside the fields clears focus, which makes the memo's focus stream emit false
        // and hides the delete-memo button.
        binding.background.clicks()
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
                    activity.currentFocus?.clearFocus()
                },
            )

        binding.recyclerView.apply {
            adapter = ItemAdapter()
            layoutManager = LinearLayoutManager(this@ReturnFeedbackActivity.context)
            // With no item animator, each submitted list replaces rows without change animations.
            itemAnimator = null
            with(recycledViewPool) {
                // Each ViewType caps its pool at its poolSize; getItemViewType reports enum
                // ordinals and onInstantiateViewHolder indexes entries by that number, so the enum
                // order must stay as it is.
                ViewType.entries.forEach {
                    setMaxRecycledViews(it.viewType, it.poolSize)
                }
            }
        }

        // An EmptySignal closes the screen; the result is still the RESULT_CANCELED set above.
        viewModel.signals()
            .filter { it is BaseViewModel.EmptySignal }
            .map { it as BaseViewModel.EmptySignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    activity.finish()
                },
            )

        // Each emitted list replaces the adapter contents; this is the only place rows are
        // supplied.
        viewModel.feedbackItems
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    adapter?.submitList(it)
                },
            )

        // The confirm button's enabled state follows the view model.
        viewModel.sendEnabled
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.buttonConfirm.isEnabled = it
                },
            )

        // distinctUntilChanged lets only changes in memo visibility through, so the focus clearing
        // below runs once per hide, not on every repeated false.
        val isMemoVisible = viewModel.memoVisible
            .distinctUntilChanged()

        // When the memo row is hidden, focus is cleared so the field leaving the list does not
        // keep focus.
        isMemoVisible.filter {
            it.not()
        }.catchErrorFunctions(
            errorFunctions = logErrorFunctions,
        ).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    activity.currentFocus?.clearFocus()
                },
            )

        // A confirm tap only starts sending; the screen closes later, when the FeedbackSentSignal
        // subscription above sees the view model's signal.
        binding.buttonConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    viewModel.sendReturnFeedback()
                },
            )

        // Back asks first when a written memo would be lost; otherwise it closes the screen,
        // leaving the canceled result set at start.
        addBackKeyCallback(ReturnFeedbackInitializer(this))
    }

    /**
     * The view is logged on every resume, so returning to the screen logs it again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logView()
    }

    /**
     * Maps each item to a ViewType and builds the matching holder.
     */
    inner class ItemAdapter : ViewBindingItemAdapter<ItemHolder>() {
        override fun getItemViewType(
            index: Int,
        ) = with(getItem(index)) {
            // The item kind picks the row type; a LoadingItem uses the header row and a
            // SendButtonItem the blank 64dp spacer, e.g. a MemoItem gives MEMO, reported as
            // ordinal 2.
            when (this) {
                is ItemHolder.Question -> ViewType.QUESTION
                is ItemHolder.MemoItem -> ViewType.MEMO
                is ItemHolder.SendButtonItem -> ViewType.BLANK
                is ItemHolder.LoadingItem -> ViewType.HEADER
            }
        }.ordinal

        /**
         * viewType is the ordinal from getItemViewType, so 2 gives ViewType.MEMO and a
         * MemoViewHolder; a number outside the enum throws here.
         */
        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ) = when (ViewType.entries[viewType]) {
            ViewType.HEADER -> HeaderViewHolder(parent)
            ViewType.QUESTION -> QuestionViewHolder(parent)
            ViewType.MEMO -> MemoViewHolder(parent)
            ViewType.BLANK -> BlankViewHolder(parent)
        }
    }

    /**
     * A question row whose checked state mirrors the item's selected flag.
     */
    inner class QuestionViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<ItemHolder, ItemHolder.Question, ItemReturnFeedbackQuestionBinding>(
        parent,
        ItemReturnFeedbackQuestionBinding::inflate,
    ) {
        override fun onBind(
            item: ItemHolder.Question,
            position: Int,
        ) {
            item.run {

                binding.textQuestion.text = question.title
                binding.textQuestion.isChecked = selected

                // The click subscription is tied to this holder's lifecycle rather than the
                // activity's, so it ends with the holder.
                binding.background.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@QuestionViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = {
                            viewModel.onSelectQuestion(question.id, !selected)
                        },
                    )
            }
        }
    }

    inner class MemoViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<ItemHolder, ItemHolder.MemoItem, ItemReturnFeedbackMemoBinding>(
        parent,
        ItemReturnFeedbackMemoBinding::inflate,
    ) {
        /**
         * Loads the memo into the field, keeps the delete button's visibility in sync, and writes
         * every edit back to the view model.
         */
        override fun onBind(item: ItemHolder.MemoItem, position: Int) {
            binding.editMemo.allowNestedScroll()

            // Reads the memo's current value once and writes it into the field, so a rebound row
            // shows what was already typed.
            viewModel.memo
                .first()
                .subscribeOnIo()
                .observeOnMain()
                .untilLifecycle(this@MemoViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onSuccess = {
                        binding.editMemo.setText(it)
                    },
                )

            // The delete button shows only while the memo is non-blank and the field has focus:
            // memo "abc" with focus gives VISIBLE, and losing focus or clearing the text gives
            // GONE; combineLatest waits for both streams, and focusChanges supplies the current
            // focus on subscribe.
            Flowables.combineLatest(
                viewModel.memo
                    .flowable()
                    .map { it.isNotBlank() }
                    .subscribeOnIo(),
                binding.editMemo
                    .focusChanges()
                    .toFlowable(BackpressureStrategy.LATEST),
            ) { t1, t2 -> t1 && t2 }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@MemoViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        if (it) {
                            binding.buttonDeleteMemo.visibility = View.VISIBLE
                        } else {
                            binding.buttonDeleteMemo.visibility = View.GONE
                        }
                    },
                )

            // skipInitialValue drops the field's content at subscribe time, and
            // distinctUntilChanged drops repeats, so only new text, including text set from the
            // memo above, is pushed to the view model.
            binding.editMemo
                .textChanges()
                .skipInitialValue()
                .toFlowable(BackpressureStrategy.LATEST)
                .map { it.toString() }
                .distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this@MemoViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        viewModel.memo.onNext(it)
                    },
                )

            // Clearing the field sends "" through the text stream into the memo, which in turn
            // hides the delete button.
            binding.buttonDeleteMemo
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@MemoViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        binding.editMemo.setText("")
                    },
                )
        }
    }

    /**
     * A spacer row for the send-button item, with no bind logic.
     */
    inner class BlankViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<ItemHolder, ItemHolder.SendButtonItem, ItemBlank64dpBinding>(
        parent,
        ItemBlank64dpBinding::inflate,
    )

    /**
     * The row shown for a LoadingItem, with no bind logic.
     */
    inner class HeaderViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<ItemHolder, ItemHolder.LoadingItem, ItemReturnFeedbackHeaderBinding>(
        parent,
        ItemReturnFeedbackHeaderBinding::inflate,
    ) {
    }

    /**
     * Pool sizes per row type: QUESTION keeps five holders because several question rows share
     * that type, while the others appear at most once each.
     */
    enum class ViewType(
        override val poolSize: Int,
    ) : ViewTypeProvider {
        HEADER(1),
        QUESTION(5),
        MEMO(1),
        BLANK(1),
    }
}
