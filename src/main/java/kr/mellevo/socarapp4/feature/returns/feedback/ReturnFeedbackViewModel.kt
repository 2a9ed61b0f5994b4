/*
 * Drives a screen where the user ticks feedback questions after a car return, writes a memo and
 * sends them. onCreate fetches the questions once and publishes them to the questions relay after
 * reading reservationId; onSelectQuestion edits the selectedQuestions set; feedbackItems combines
 * both relays into the list rows. sendReturnFeedback zips reservation id, memo and selection into
 * one request and emits FeedbackSentSignal on success. Each action brackets its work with
 * blockUi(true) and blockUi(false) under its own LoadingId, and each error chain starts with a
 * handler that unblocks the UI.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.FeedbackQuestion
import kr.mellevo.protocol.server.GetReturnFeedbackQuestionsParams
import kr.mellevo.protocol.server.SendReturnFeedbackParams
import kr.mellevo.protocol.toStringValue
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.unwrapOption
import app.state.FieldOnly
import app.state.RequestCodeBase
import io.reactivex.rxkotlin.subscribeBy
import app.uri.emptyString

class ReturnFeedbackViewModel : BaseViewModel() {

    /**
     * These lateinit fields are set in onInject; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var returnController: CarReturnApiClient

    /**
     * Starts as none; if it is still none when sendReturnFeedback runs, the send fails with
     * IdNotFoundException.
     */
    @FieldOnly
    val reservationId: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    @FieldOnly
    val questions: StateRelay<List<FeedbackQuestion>> = StateRelay.create(emptyList())

    /**
     * Holds question ids, not questions; being a set, adding an id twice keeps one copy.
     */
    @FieldOnly
    val selectedQuestions: StateRelay<Set<String>> = StateRelay.create(emptySet())

    @FieldOnly
    val memo: StateRelay<String> = StateRelay.create(emptyString())

    /**
     * Row order is loading, questions, optional send button, memo. With three questions and one
     * selected this gives six rows; with none selected the button is dropped and five remain. The
     * 50 ms throttle merges quick toggles, and distinctUntilChanged compares rows by data-class
     * equality.
     */
    val feedbackItems: Flowable<List<ItemHolder>>
        get() = Flowables
            .combineLatest(questions.flowable(), selectedQuestions.flowable())
            .throttleLatestMillis(50L)
            .map {
                val (questions, selectedQuestions) = it
                val questionItems = questions
                    .map { question -> ItemHolder.Question(question, selectedQuestions.contains(question.id)) }
                // takeIf yields null when hidden, and filterNotNull removes that null from the
                // list.
                val sendButton = ItemHolder.SendButtonItem
                    .takeIf { questions.isNotEmpty() && selectedQuestions.isNotEmpty() }
                (emptySequence<ItemHolder?>() + ItemHolder.LoadingItem + questionItems + sendButton + ItemHolder.MemoItem)
                    .filterNotNull()
                    .toList()
            }
            .startWith(listOf(ItemHolder.LoadingItem))
            .distinctUntilChanged()
            .subscribeOnIo()
            .onBackpressureLatest()

    /**
     * True once at least one question id is selected; sendEnabled below applies the same rule.
     */
    val memoVisible: Flowable<Boolean>
        get() = selectedQuestions.flowable()
            .map { it.isNotEmpty() }
            .onBackpressureLatest()

    val sendEnabled: Flowable<Boolean>
        get() = selectedQuestions.flowable()
            .map { it.isNotEmpty() }
            .onBackpressureLatest()

    override fun onCreate() {
        super.onCreate()
        val loadingSpec = LoadingSpec(LoadingId.LOAD_QUESTIONS)

        blockUi(true, loadingSpec)
        // The flatMap reads reservationId only to delay the result, then discards the id and
        // passes the fetched list on.
        returnController.getReturnFeedbackQuestions(GetReturnFeedbackQuestionsParams())
            .map { it.feedbackQuestions }
            .flatMap { feedbackQuestions -> reservationId.first().map { feedbackQuestions } }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                ErrorHandler.fromOnError { blockUi(false, loadingSpec) }
                    .plus(ErrorHandler.fromPredicate { it is IdNotFoundException })
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
            ) {
                // Unblocks before publishing, so the loading state clears even if the list is
                // empty.
                blockUi(false, loadingSpec)
                questions.onNext(it)
            }
    }

    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier
    ) {
        // Builds a component extended with ErrorFunctionsModule for this context and fills the
        // @Inject fields.
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    /**
     * Raised when the reservation id is none; each error chain matches it with a predicate.
     */
    class IdNotFoundException : IllegalStateException()

    /**
     * Each action passes its own id to blockUi, so the true and false calls of one action pair
     * with each other.
     */
    object LoadingId : RequestCodeBase() {
        val LOAD_QUESTIONS = next()
        val SEND_FEEDBACK = next()
        val SELECT_QUESTION = next()
    }

    class FeedbackSentSignal : BaseViewModel.Signal

    fun onSelectQuestion(
        questionId: String,
        isChecked: Boolean
    ) {
        val loadingSpec = LoadingSpec(LoadingId.SELECT_QUESTION)

        blockUi(true, loadingSpec)
        // Reads the current set and adds or removes the id; adding a present id or removing an
        // absent one leaves it as is, e.g. {a} + a = {a}.
        selectedQuestions.first()
            .map { if (isChecked) it + questionId else it - questionId }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                ErrorHandler.fromOnError { blockUi(false, loadingSpec) }
                    .plus(ErrorHandler.fromPredicate { it is IdNotFoundException })
                    .plus(dialogErrorFunctions)
                    .onError,
            ) {
                blockUi(false, loadingSpec)
                selectedQuestions.onNext(it)
            }
    }

    fun sendReturnFeedback() {
        val loadingSpec = LoadingSpec(LoadingId.SEND_FEEDBACK)

        blockUi(true, loadingSpec)
        // The zip waits for all three values; the feedback type is always BAD, and questionIds
        // follow the set's iteration order.
        Singles
            .zip(
                reservationId.first().unwrapOption(IdNotFoundException()),
                memo.first(),
                selectedQuestions.first(),
                { id, memo, selectedQuestions ->
                    SendReturnFeedbackParams(
                        reservationId = id,
                        type = SendReturnFeedbackParams.FeedbackType.BAD,
                        memo = memo.toStringValue(),
                        questionIds = selectedQuestions.toList(),
                    )
                },
            )
            .flatMap { returnController.sendReturnFeedback(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                ErrorHandler.fromOnError { blockUi(false, loadingSpec) }
                    .plus(ErrorHandler.fromPredicate { it is IdNotFoundException })
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
            ) {
                blockUi(false, loadingSpec)
                // The signal is sent only after the server call succeeds; on failure only the
                // error chain runs.
                sendSignal(FeedbackSentSignal())
            }
    }

    fun logView() {
        // Uses the same page name as logCompleteClick, so both events group under one page.
        AnalyticsEvent.View(pageName = "return_feedback_bad_checklist")
            .logAnalytics()
    }

    fun logCompleteClick() {
        AnalyticsEvent
            .Click(
                element = "send_feedback_button",
                value = "complete",
                pageName = "return_feedback_bad_checklist"
            )
            .logAnalytics()
    }

    sealed class ItemHolder : Item {

        data class Question(val question: FeedbackQuestion, val selected: Boolean) : ItemHolder() {
            /**
             * Matches rows by question id alone, so toggling selected updates the same row;
             * data-class equals also compares selected.
             */
            override fun identityEquals(other: Item): Boolean {
                return (other as? Question)?.question?.id == question.id
            }
        }

        object LoadingItem : ItemHolder()
        object SendButtonItem : ItemHolder()
        object MemoItem : ItemHolder()
    }

}
