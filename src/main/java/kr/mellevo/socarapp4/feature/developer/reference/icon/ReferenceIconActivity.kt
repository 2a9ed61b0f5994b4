/*
 * Shows a developer reference screen for icon tinting: a tint-test image, a test text, an enable
 * switch and a list of tint items. Dependencies come from a subcomponent built in onInject.
 * onCreate wires each view event and the view model's list through one Rx chain shape that logs
 * errors with logErrorFunctions, resumes, resubscribes and hands terminal errors to
 * dialogErrorFunctions. The list uses a two-type adapter fed through SubmitListAction, and tint
 * rows bind per-holder click streams to TintColorApplier.
 */
package kr.mellevo.socarapp4.feature.developer.reference.icon

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import app.developer.reference.ErrorFunctionsModule
import app.developer.reference.ReferenceIconModule
import app.developer.reference.ReferenceIconTintToggle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.socarapp4.feature.developer.reference.icon.ReferenceIconViewModel.ItemHolder
import app.lifecycle7.untilLifecycle
import io.reactivex.rxkotlin.Flowables
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import io.reactivex.BackpressureStrategy
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import mellevo.Mellevo.databinding.ActivityReferenceIconBinding
import mellevo.Mellevo.databinding.DebugItemSimpleTextBinding
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.throttleUi

class ReferenceIconActivity : BaseBindingActivity<ActivityReferenceIconBinding>() {

    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject lateinit var viewModel: ReferenceIconViewModel

    override fun bindingFactory() = BindingFactory(ActivityReferenceIconBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each chain here becomes a Flowable keeping only the latest event and observes on main.
        // It is disposed with the activity through untilLifecycle. repeatWhen with whenEnd decides
        // whether to resubscribe once upstream completes.
        binding.imageIconTintTest
            .clicks()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError)

        binding.textTestIcon
            .clicks()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError)

        // checkedChanges emits the switch's current state on subscribe and then each change;
        // ReferenceIconTintToggle receives every value.
        binding.switchEnable
            .checkedChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ReferenceIconTintToggle(this))

        binding.recyclerView.adapter = ReferenceIconAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Item animations are off, so list updates redraw rows without change animations.
        binding.recyclerView.itemAnimator = null
        // Each view type keeps at most one recycled holder in the pool.
        binding.recyclerView.recycledViewPool.run {
            // registers a recycled view pool size for every view type
            ViewType.values().forEach { viewType ->
                setMaxRecycledViews(viewType.viewType, 1)
            }
        }

        // Every list the view model emits reaches SubmitListAction on the main thread, with
        // backpressure keeping only the newest list.
        viewModel.designList
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = SubmitListAction(this))

    }

    /**
     * inject(this) fills the lateinit fields above; reading any of them before it runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(ReferenceIconModule(activity, savedInstanceState))
            .inject(this)
    }

    inner class ReferenceIconAdapter : ViewBindingItemAdapter<ItemHolder>() {

        /**
         * The when has no else branch, so any new ItemHolder subtype must be mapped to a ViewType
         * here.
         */
        override fun getItemViewType(position: Int): Int {
            val type = when(getItem(position)){
                is ItemHolder.TintColor -> ViewType.TINT_COLOR
                is ItemHolder.Header -> ViewType.HEADER
            }
            return type.viewType
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemHolder, *, *> {
            // Looks the number up by enum position, so it only works while each ViewType's
            // viewType equals its ordinal. An out-of-range number throws
            // ArrayIndexOutOfBoundsException.
            return when (ViewType.values()[viewType]) {
                ViewType.HEADER -> HeaderViewHolder(parent)
                ViewType.TINT_COLOR -> TintColorViewHolder(parent)
            }
        }
    }

    inner class TintColorViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.TintColor, DebugItemSimpleTextBinding>(parent, DebugItemSimpleTextBinding::inflate) {

        override fun onBind(item: ItemHolder.TintColor, position: Int) {
            (itemView as? TextView)?.apply {
                text = item.name

                // A new subscription is made on every bind and is tied to this holder through
                // untilLifecycle. throttleUi thins rapid taps before TintColorApplier runs for the
                // bound item.
                clicks()
                    .throttleUi()
                    .catchErrorFunctions(errorFunctions = logErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@TintColorViewHolder)
                    .subscribeBy(dialogErrorFunctions.onError, onNext = TintColorApplier(this@ReferenceIconActivity, this@TintColorViewHolder, item))
            }
        }
    }

    inner class HeaderViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Header, DebugItemSimpleTextBinding>(parent, DebugItemSimpleTextBinding::inflate) {

        override fun onBind(item: ItemHolder.Header, position: Int) {
            (itemView as? TextView)?.text = item.name
        }
    }

    /**
     * Both entries take the default poolSize of 5.
     */
    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        HEADER,
        TINT_COLOR
    }
}
