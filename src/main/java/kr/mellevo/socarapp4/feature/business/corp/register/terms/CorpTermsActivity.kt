/*
 * Shows the terms for a corporate registration as a nested list: each outer row is a group of
 * terms with its own check title, and each group holds an inner list of single terms that can be
 * checked or opened for detail. Injection builds the view model, and a module callback hands it to
 * onProvide, which feeds the registration context from the start intent into the view model.
 * onCreate sets a cancelled default result, then subscribes to the view model's signal streams
 * (progress, finish, refused registration, move to next), its item list and its validity flag, and
 * to the toolbar and confirm clicks. Only the first finish signal is handled, because that chain
 * uses take(1). Check marks are drawn from the view model's shared selectedTerm and
 * selectedRegulation streams rather than from view state, so recycled rows always show the current
 * selection.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import app.fileops.logError
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.recyclerview.animation.clicksToCheck
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.throttleUi
import app.uri.spanHtml
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsViewModel.ItemHolder
import kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsViewModel.TermItemHolder
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityCorpTermsBinding
import mellevo.Mellevo.databinding.ItemTermBinding
import mellevo.Mellevo.databinding.LayoutRegulationTerms2Binding
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider

class CorpTermsActivity : BaseBindingActivity<ActivityCorpTermsBinding>() {

    /**
     * Used for user-facing streams (clicks and per-row selection); every subscription in this
     * class also passes its onError here.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Used as the catch handler for the view model streams (signals, items, valid,
     * selectedRegulation).
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var viewModel: CorpTermsViewModel

    /**
     * poolSize defaults to 5 and caps the outer list's recycled view pool in onCreate; the
     * adapters index values() by view type, so each viewType must equal its ordinal.
     */
    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider { TERMS }

    enum class TermViewType(override val poolSize: Int = 5) : ViewTypeProvider { TERM }

    override fun createHolder() = BindingFactory(ActivityCorpTermsBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedState: Bundle?) {
        // The module callback receives a view model and forwards it to onProvide only when it is a
        // CorpTermsViewModel.
        appComponent.plus(ErrorFunctionsModule(::activity)).plus(CorpTermsModule(activity, savedState) { viewModel ->
            if (viewModel is CorpTermsViewModel) {
                onProvide(viewModel)
            }
        }).inject(this)
    }

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult
     * before the activity is started; every returned result first sets
     * isEnableRequestActivityForResult back to true.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        isEnableRequestActivityForResult.set(true)
        // A cancelled child keeps this screen open; any other code, e.g. RESULT_OK (-1) with its
        // data, is copied onto this activity's result before it finishes.
        if (result.resultCode != Activity.RESULT_CANCELED) {
            activity.setResult(result.resultCode, result.data)
            activity.finishWithTransition().asPaging()
        }
    }

    /**
     * Safe cast yields null before onCreate installs the RegulationAdapter.
     */
    val adapter: RegulationAdapter?
        get() = binding.regulations.adapter as? RegulationAdapter

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Exiting by toolbar or back key reports RESULT_CANCELED unless the child-result callback
        // overrides it.
        activity.setResult(Activity.RESULT_CANCELED)

        // 화면 나가기
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError) {
                // FinishScreenAction is invoked as a function; the same action is registered for
                // the back key at the end of onCreate.
                FinishScreenAction(this)()
            }

        // 프로그래스 상태 관찰하기
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressSignalHandler(this))

        // 화면 백스택 결과 응답이 있는 경우
        viewModel.signals()
            .filter(FinishSignalFilter)
            .map(FinishSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FinishSignalHandler(this))

        // 등록 거부 시 나타나는 오류 메시지를 보여줌
        viewModel.signals()
            .filter(InvalidRegisterSignalFilter)
            .map(InvalidRegisterSignalMapper)
            .map(InvalidRegisterMessageMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowAlertMessage(this))

        // 다음 액티비티로 이동함
        viewModel.signals()
            .filter(MoveToNextSignalFilter)
            .map(MoveToNextSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = MoveToNextHandler(this))

        // The adapter and layout manager are installed before the items stream is subscribed
        // below, so the adapter property resolves once items arrive.
        binding.regulations.adapter = RegulationAdapter()
        binding.regulations.layoutManager = LinearLayoutManager(context)

        val recycledViewPool = binding.regulations.recycledViewPool
        // Applies each ViewType's poolSize (5 by default) to the shared pool of the outer list
        // only.
        ViewType.values().forEach { viewType ->
            recycledViewPool.setMaxRecycledViews(viewType.viewType, viewType.poolSize)
        }

        // The item list is delivered on the main thread, and under backpressure only the latest
        // list is kept.
        viewModel.items
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsListSubmitter(this))

        // The validity flag drives the confirm button through ConfirmButtonEnabler, so it tracks
        // the view model's current selection state.
        viewModel.valid
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ConfirmButtonEnabler(this))

        // 활동 등록하기
        binding.buttonConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ApproveInvitationHandler(this))

        // The back key closes the screen the same way as the toolbar's navigation button.
        addBackKeyCallback(FinishScreenAction(this))
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the next screen after a cancelled result.
        viewModel.logView()
    }

    // 시작 인텐트 인자에서 등록 컨텍스트를 꺼내 뷰모델에 전달하고, 실패하면 화면을 닫음
    private fun onProvide(viewModel: CorpTermsViewModel) {
        try {
            val startArgsClass = CorpRegisterContext.StartArgs::class
            // The lookup key is the class's qualified name, or jvmName when qualifiedName is null,
            // followed by a fixed suffix; the !! turns a missing entry into an exception caught
            // below.
            val args = viewModel.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass
            )!!
            // Wraps the context in an optional before emitting it, so a null context is still
            // delivered as a value.
            viewModel.registerContext.onNext(args.context.asOptional())
        } catch (e: Exception) {
            // Any failure to read the start arguments is logged and the screen closes, so it never
            // runs without a registration context.
            e.logError(viewModel)
            activity.finish()
        }
    }

    inner class RegulationAdapter : ViewBindingItemAdapter<ItemHolder>() {

        override fun getItemViewType(position: Int): Int {
            // The when has no else branch, so adding another ItemHolder subtype will not compile
            // until it gets a branch here and in onInstantiateViewHolder.
            return when (getItem(position)) {
                is ItemHolder.Terms -> ViewType.TERMS.viewType
            }
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemHolder, *, *> {
            // The view type is used as an index into values(); a value that is not a valid ordinal
            // throws.
            return when (ViewType.values()[viewType]) {
                ViewType.TERMS -> TermsViewHolder(parent)
            }
        }
    }

    /**
     * One group row: its title toggles the whole group, and its inner RecyclerView lists that
     * group's single terms.
     */
    inner class TermsViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Terms, LayoutRegulationTerms2Binding>(
        parent,
        LayoutRegulationTerms2Binding::inflate
    ) {

        inner class TermAdapter : ViewBindingItemAdapter<TermItemHolder>() {

            override fun getItemViewType(position: Int): Int {
                return when (getItem(position)) {
                    is TermItemHolder.Term -> TermViewType.TERM.viewType
                }
            }

            override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<TermItemHolder, *, *> {
                return when (TermViewType.values()[viewType]) {
                    TermViewType.TERM -> TermViewHolder(parent)
                }
            }
        }

        inner class TermViewHolder(parent: ViewGroup) : BindingViewHolder<TermItemHolder, TermItemHolder.Term, ItemTermBinding>(
            parent,
            ItemTermBinding::inflate
        ) {
            /**
             * Holds the previous bind's selection subscription, so a recycled holder can drop it
             * before it starts following a new term.
             */
            private var selectedTermDisposable: Disposable? = null

            /**
             * The term title text is rendered from HTML; clicks on the check area and on the
             * detail area go to separate handlers.
             */
            override fun onBind(item: TermItemHolder.Term, position: Int) {
                val term = item.term
                binding.termsView.text = term.title.spanHtml()
                // This stream is tied to the holder's lifecycle, and each bind replaces the previous
                // bind's subscription; the checkmark follows the shared selection set
                // rather than the view's own state.
                selectedTermDisposable?.dispose()
                // Maps the shared selected-term set to whether this term is in it, computed via
                // subscribeOnIo and applied to the checkbox on the main thread.
                selectedTermDisposable = viewModel.selectedTerm.flowable()
                    .map { it.contains(term) }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .subscribeOnIo()
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsCheckBoxBinder(this))

                // A check click passes both the row item and its term to TermCheckedListener,
                // which runs in the activity's scope.
                binding.termsView.clicksToCheck()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermCheckedListener(this@CorpTermsActivity, item, term))

                // A detail click opens this term through OpenTermUrlAction rather than toggling
                // it.
                binding.termsView.clicksToDetail()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenTermUrlAction(this@CorpTermsActivity, term))
            }
        }

        /**
         * Runs once per holder, so the inner adapter and layout manager are reused across binds
         * and only the list contents change.
         */
        override fun onCreate() {
            super.onCreate()

            binding.termsContainer.adapter = TermAdapter()
            binding.termsContainer.layoutManager = LinearLayoutManager(context)
        }

        /**
         * The group title click goes to TermsCheckedListener, and the title's checked state
         * follows selectedRegulation through ContainsTermsPredicate; the inner list is then
         * replaced with this group's term holders.
         */
        override fun onBind(item: ItemHolder.Terms, position: Int) {
            val terms = item.terms
            // The group's confirm message is shown as HTML-styled text.
            binding.termsTitle.text = terms.confirmMessage.spanHtml()
            binding.termsTitle.clicksToCheck()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this@TermsViewHolder)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsCheckedListener(this@CorpTermsActivity, item, terms))
            // Recomputes the title state whenever the shared regulation selection changes, so
            // checking the last single term can also update the group title.
            viewModel.selectedRegulation.flowable()
                .map(ContainsTermsPredicate(item))
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@TermsViewHolder)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsTitleBinder(this@TermsViewHolder))
            (binding.termsContainer.adapter as? TermAdapter)?.submitList(item.termItemHolders)
        }
    }
}
