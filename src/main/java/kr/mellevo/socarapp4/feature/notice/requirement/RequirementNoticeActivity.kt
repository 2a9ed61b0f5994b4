/*
 * Shows a list of notices in a RecyclerView made of a title row, entry rows and a closing spacer,
 * all fed by the view model's item stream. onInject fills the injected fields. onCreate then
 * subscribes to the view model's shared signals() stream three times, each time filtered to one
 * signal type (loading, error, empty list), and also to the items stream and to the toolbar and
 * register button clicks. After that it calls load(). The ViewType ordinal is used in three
 * places: as the adapter's view type, to pick a view holder and as a key in the recycled view
 * pool.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import kr.mellevo.socarapp4.common.view.model.BaseViewModel.LoadingState
import kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeViewModel.EmptyListSignal
import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.state.PermissionApplication
import app.dialog.BaseBindingActivity
import app.uri.addFlag
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import jz.AppComponent
import app.dimension.dpToPx
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import dagger.Lazy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.socarapp4.common.controller.ApplicationController
import kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeViewModel.ErrorSignal
import kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeViewModel.ItemHolder
import kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeViewModel.ItemHolder.Entry
import kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeViewModel.ItemHolder.TailHolder
import kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeViewModel.ItemHolder.TitleHolder
import app.lifecycle7.untilLifecycle
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import app.device2.getColorCompat
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityChangedMemberServiceBinding
import mellevo.Mellevo.databinding.ItemChangedMemberServiceBinding
import mellevo.Mellevo.databinding.ItemChangedMemberServiceHeaderBinding
import mellevo.Mellevo.databinding.ViewWhiteSpace32dpBinding
import app.ui.extensions.throttleUi

class RequirementNoticeActivity : BaseBindingActivity<ActivityChangedMemberServiceBinding>() {
    @Inject
    lateinit var viewModel: RequirementNoticeViewModel

    @Inject
    lateinit var applicationController: Lazy<ApplicationController>

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    override val createBindingFactory: BindingFactory
        get() = BindingFactory(ActivityChangedMemberServiceBinding::inflate)

    override fun onInject(
        appComponent: AppComponent,
        savedInstanceState: Bundle?
    ) {
        // The activity is passed to both modules, and inject(this) is what fills every @Inject
        // field above.
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(RequirementNoticeModule(activity, savedInstanceState))
            .inject(this)
    }

    /**
     * The safe cast yields null until an ItemAdapter is set on the RecyclerView; the divider
     * lambda below turns null into false.
     */
    val itemAdapter: ItemAdapter?
        get() = binding.recyclerView.adapter as? ItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is set at creation, so the caller receives RESULT_OK however this screen
        // finishes, unless it is changed later.
        activity.setResult(Activity.RESULT_OK)

        // repeatWhen resubscribes when the upstream completes, as decided by Flowables.whenEnd().
        // untilLifecycle ties the subscription to this activity. The same chain shape is used for
        // every stream below.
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
                onNext = BackPressedAction(this)
            )
        // Only LoadingState values pass to ProgressSignalAction. doOnTerminate hides the progress
        // indicator if this stream ends or fails, so it cannot stay on screen.
        viewModel.signals()
            .filter { it is LoadingState }
            .map { it as LoadingState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressSignalAction(this)
            )
        // Upstream failures here go to the log handler, while errors reaching the subscriber go to
        // the dialog handler.
        viewModel.signals()
            .filter { it is ErrorSignal }
            .map { it as ErrorSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ErrorDialogAction(this)
            )
        val layoutManager = LinearLayoutManager(context)
        // The adapter is attached before the decoration is built, so the visibility lambda's
        // itemAdapter lookup finds it.
        binding.recyclerView.adapter = ItemAdapter()
        binding.recyclerView.layoutManager = layoutManager
        HorizontalDividerItemDecoration.Builder(context)
            .visibilityProvider { position, _ ->
                // Only consecutive entries are separated by a divider.
                itemAdapter?.let { adapter ->
                    if (position >= adapter.itemCount - 1) {
                        true
                    } else {
                        // These lookups rely on getItemViewType returning a ViewType ordinal.
                        // Example with items [TITLE, ENTRY, ENTRY, TAIL]: position 0 gives
                        // TITLE→ENTRY and is hidden, 1 gives ENTRY→ENTRY and is shown, 2 gives
                        // ENTRY→TAIL and is hidden, 3 is last and hidden.
                        val view = ViewType.values()[adapter.getItemViewType(position)]
                        val nextView = ViewType.values()[adapter.getItemViewType(position + 1)]
                        if (view == ViewType.ENTRY && nextView == ViewType.ENTRY) {
                            false
                        } else {
                            true
                        }
                    }
                } ?: false
            }
            .margin(margin)
            .size(dpToPx(1.0f))
            .color(getColorCompat(R.color.grey030))
            .build()
            .let { binding.recyclerView.addItemDecoration(it) }
        this.binding.recyclerView.apply {
            // Pool keys are the same ordinals that getItemViewType returns. One title view, eight
            // entry views and one tail view are kept for reuse.
            recycledViewPool.setMaxRecycledViews(ViewType.TITLE.ordinal, 1)
            recycledViewPool.setMaxRecycledViews(ViewType.ENTRY.ordinal, 8)
            recycledViewPool.setMaxRecycledViews(ViewType.TAIL.ordinal, 1)
        }
        itemAdapter?.notifyDataSetChanged()
        // Only EmptyListSignal values reach FinishOnEmptyListAction.
        viewModel.signals()
            .filter { it is EmptyListSignal }
            .map { it as EmptyListSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FinishOnEmptyListAction(this)
            )
        // Each item list emitted is passed to SubmitListAction on the main thread.
        viewModel.items
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SubmitListAction(this)
            )
        // Clicks are throttled and filtered by filterActivityStable before FinishActivityAction
        // runs.
        binding.registerButton
            .clicks()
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
                onNext = FinishActivityAction(this)
            )
        // The back key goes to IncompleteSignUpDialogAction instead of the default handling.
        addBackKeyCallback(IncompleteSignUpDialogAction(this))
        // load() is called only after every subscription above is in place.
        viewModel.load()
    }

    override fun onStart() {
        super.onStart()
        // onNotified runs on every start, so it also runs when the user comes back to this screen,
        // not only on first creation.
        viewModel.onNotified()
    }

    /**
     * Binds the icon, title, message and link text from the entry's noticeModel resource IDs.
     */
    inner class EntryViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, Entry, ItemChangedMemberServiceBinding>(
            parent,
            ItemChangedMemberServiceBinding::inflate
        ) {
        override fun onBind(item: Entry, position: Int) {
            with(item.noticeModel) {
                binding.changedMemberServiceIcon.setImageResource(iconResId)
                binding.changedMemberServiceTitle.setText(titleResId)
                binding.changedMemberServiceMessage.setText(messageResId)
                binding.changedMemberServiceMoreText.setText(moreTextResId)
            }
            // A new click subscription is made on each bind and tied to this holder's lifecycle
            // through untilLifecycle(this). A blank URL is filtered out, so clicking then does
            // nothing.
            binding.changedMemberServiceMoreText
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .map { item.noticeModel.url }
                .filter { itemUrl -> itemUrl.isNotBlank() }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = OpenUrlAction(this@RequirementNoticeActivity)
                )
        }

        override fun onCreate() {
            super.onCreate()
            // The underline is added once per holder, not on each bind. addFlag keeps the other
            // paint flags already set.
            binding.changedMemberServiceMoreText.apply {
                paintFlags = paintFlags.addFlag(Paint.UNDERLINE_TEXT_FLAG)
            }
        }
    }

    /**
     * Header row with no onBind override, so nothing is bound from the item.
     */
    inner class TitleViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, TitleHolder, ItemChangedMemberServiceHeaderBinding>(
            parent,
            ItemChangedMemberServiceHeaderBinding::inflate
        )

    /**
     * Spacer row at the end of the list, with no bound data.
     */
    inner class TailViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, TailHolder, ViewWhiteSpace32dpBinding>(
            parent,
            ViewWhiteSpace32dpBinding::inflate
        )

    inner class ItemAdapter : ViewBindingItemAdapter<ItemHolder>() {
        /**
         * The when has no else branch, so it compiles only while it covers every ItemHolder
         * subtype. A new subtype also needs a ViewType and a holder in onInstantiateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            val type = when (getItem(position)) {
                is TitleHolder -> ViewType.TITLE
                is Entry -> ViewType.ENTRY
                is TailHolder -> ViewType.TAIL
            }
            return type.ordinal
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ItemHolder, *, *> {
            // viewType is the ordinal from getItemViewType, so indexing values() maps it back to
            // the same constant.
            return when (ViewType.values()[viewType]) {
                ViewType.TITLE -> TitleViewHolder(parent)
                ViewType.ENTRY -> EntryViewHolder(parent)
                ViewType.TAIL -> TailViewHolder(parent)
            }
        }
    }

    /**
     * The order of the constants sets the ordinals TITLE=0, ENTRY=1 and TAIL=2. Reordering them
     * stays consistent, because every use goes through ordinal or values().
     */
    enum class ViewType { TITLE, ENTRY, TAIL }

    companion object {
        /**
         * Computed once, when the companion object is first used, from the application context. It
         * is applied as the divider's margin, giving a 24dp inset.
         */
        private val margin = dpToPx(24.0f, PermissionApplication.context)
    }
}
