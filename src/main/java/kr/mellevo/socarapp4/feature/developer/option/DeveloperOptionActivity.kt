/*
 * Builds a developer settings screen whose list shows one block of local option rows, then remote
 * config key/value entries, then an add row, all fed by DeveloperOptionViewModel. onCreate wires
 * every stream before attaching the adapter: view-model signals, toolbar and button clicks, and
 * the item list, each routed to a handler class. The adapter picks a holder per item type, and
 * each holder subscribes its own click and data streams when bound. Data-stream errors are caught
 * by the log handler, user-action errors by the dialog handler, and every chain reports final
 * errors through the dialog handler's onError.
 */
package kr.mellevo.socarapp4.feature.developer.option

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.catchErrorFunctions
import rx.single.observeOnIo
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import app.ui.extensions.throttleUi
import io.reactivex.Flowable
import io.reactivex.Observable.merge
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.lib.view.design.widget.DesignImageButton
import kr.mellevo.lib.view.design.widget.DesignTextView
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionViewModel.ItemHolder
import mellevo.Mellevo.databinding.ActivityDeveloperOptionBinding
import mellevo.Mellevo.databinding.ItemDeveloperOptionAddBinding
import mellevo.Mellevo.databinding.ItemDeveloperOptionLocalConfigBinding
import mellevo.Mellevo.databinding.ItemDeveloperOptionRemoteConfigBinding
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider

class DeveloperOptionActivity : BaseBindingActivity<ActivityDeveloperOptionBinding>() {

    companion object {

        /**
         * Alpha for a local-config picker button: POOR while its choice list has one item or
         * fewer, RICH once it has more than one.
         */
        const val DICTIONARY_ALPHA_POOR = 0.2f
        const val DICTIONARY_ALPHA_RICH = 1f
    }

    /**
     * These are filled in onInject, and onCreate and the holders read them, so injection must
     * happen before onCreate subscribes.
     */
    @Inject lateinit var viewModel: DeveloperOptionViewModel
    /**
     * Catches errors from click chains, and its onError is the error sink of every subscription in
     * this class.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Catches errors from data streams: signals, the item list, the selection relays and the
     * choice lists.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    override fun createAdapterFactory(): BaseBindingActivity<ActivityDeveloperOptionBinding>.BindingFactory {
        return BindingFactory(ActivityDeveloperOptionBinding::inflate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // View-model signals are filtered and mapped into progress events for
        // ProgressEventHandler; doOnTerminate closes the activity if this stream ever completes or
        // fails.
        viewModel.signals()
            .filter(ProgressEventFilter)
            .map(ProgressEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate(::finish)
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressEventHandler(this))

        // The toolbar navigation button goes to BackPressHandler after throttling.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackPressHandler(this))

        // Taps on the background or on the list itself are merged into one stream for
        // FocusEaterHandler.
        merge(
            binding.background.clicks(),
            binding.recyclerView.clicks()
        )
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FocusEaterHandler(this))

        // The toolbar text action and buttonConfirm below both feed ConfirmHandler, so either one
        // confirms the same way.
        binding.toolbar.end1TextAction
            .clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ConfirmHandler(this))

        // The item list is subscribed on the io scheduler and delivered on main to
        // ItemListHandler.
        viewModel.getItems()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ItemListHandler(this))

        with(binding.recyclerView) {
            // With no animator, list updates redraw rows directly, with no change animation.
            itemAnimator = null
            with(recycledViewPool) {
                // Caps recycled views per type from ViewType.poolSize: 1 each for the local block
                // and the add row, 5 for remote entries.
                DeveloperOptionActivity.ViewType.values().forEach { type ->
                    setMaxRecycledViews(type.viewType, type.poolSize)
                }
            }
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = ItemAdapter()
        }

        // This is the confirm button, and it uses the same handler as the toolbar text action
        // above.
        binding.buttonConfirm.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ConfirmHandler(this))
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // Builds a child component from the activity module and a view-model provider that
        // receives savedInstanceState, then fills the @Inject fields above.
        appComponent.plus(DeveloperOptionModule { activity }).plus(DeveloperOptionViewModelProvider(activity, savedInstanceState)).inject(this)
    }

    inner class ItemAdapter : ViewBindingItemAdapter<ItemHolder>() {
        /**
         * The when covers all three ItemHolder kinds, and the chosen constant's viewType int is
         * what onInstantiateViewHolder later receives.
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is ItemHolder.HeaderItemHolder -> DeveloperOptionActivity.ViewType.LOCAL_CONFIG
            is ItemHolder.RemoteConfig -> DeveloperOptionActivity.ViewType.REMOTE_CONFIG
            is ItemHolder.FooterItemHolder -> DeveloperOptionActivity.ViewType.ADD
        }.viewType

        /**
         * values()[viewType] indexes by ordinal, so this works only when each constant's viewType
         * equals its ordinal (LOCAL_CONFIG 0, REMOTE_CONFIG 1, ADD 2); otherwise the wrong holder
         * is built or the index falls out of range.
         */
        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<ItemHolder, *, *> = with(DeveloperOptionActivity.ViewType.values()[viewType]) {
            when (this) {
                DeveloperOptionActivity.ViewType.LOCAL_CONFIG -> LocalConfigViewHolder(parent)
                DeveloperOptionActivity.ViewType.REMOTE_CONFIG -> RemoteConfigViewHolder(parent)
                DeveloperOptionActivity.ViewType.ADD -> AddViewHolder(parent)
            }
        }
    }

    inner class LocalConfigViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.HeaderItemHolder, ItemDeveloperOptionLocalConfigBinding>(parent, ItemDeveloperOptionLocalConfigBinding::inflate) {

        /**
         * Binds four local option rows, each pairing a view-model relay that holds the current
         * choice with a list of choices and a formatter that turns a choice into its label.
         */
        override fun onBind(item: ItemHolder.HeaderItemHolder, position: Int) {
            with(binding) {
                bindConfigRow(textMapProvider, viewModel.selectedMapProvider, dictionaryMapProvider, viewModel.getDictionaryMapProvider(), MapNameLabelFormatter(this@LocalConfigViewHolder))
                bindConfigRow(textSimCardBlock, viewModel.selectedSimCardBlock, dictionarySimCardBlock, viewModel.getDictionarySimCardBlock(), SimCardBlockLabelFormatter(this@LocalConfigViewHolder))
                bindConfigRow(textSmartKeyNotificationBlock, viewModel.selectedSmartKeyNotificationBlock, dictionarySmartKeyNotificationBlock, viewModel.getDictionarySmartKeyNotificationBlock(), SmartKeyNotificationLabelFormatter(this@LocalConfigViewHolder))
                bindConfigRow(textForceSmsCertification, viewModel.selectedforceSmsCertification, dictionaryForceSmsCertification, viewModel.getDictionarySmsMoProvider(), ForceSmsMoLabelFormatter(this@LocalConfigViewHolder))
            }
        }

        // Shows the selected value, dims the picker button unless there is more than one choice, and opens the picker on click.
        fun <T : Any> bindConfigRow(view: DesignTextView, dataText: StateRelay<T>, button: DesignImageButton, dataDictionary: Flowable<List<T>>, onItemSelected: (T) -> CharSequence) {
            // Each value pushed into the relay is formatted and written into the row's text; the
            // formatter is cast to take Any? so that the binder can accept it.
            dataText.flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TextSequenceBinder(view, onItemSelected as (Any?) -> CharSequence))

            // Starts dimmed, so the button stays at 0.2 until the first choice list arrives.
            button.alpha = DICTIONARY_ALPHA_POOR

            // RichButtonFader gets true only for two or more choices: a list of 3 gives true, and
            // a list of 1 or 0 gives false, so the button stays dim.
            dataDictionary
                .map { it.size > 1 }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RichButtonFader(button))

            // A click takes the first list the choice stream emits, drops empty lists and opens
            // CandidateSpinnerHandler with the formatter and the relay. A one-choice list still
            // opens, because dimming does not block clicks. If the stream completes without
            // emitting, the click is swallowed. The relay is passed along, so a value written into
            // it reaches the text through the first subscription.
            button.clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapMaybe { dataDictionary.firstElement() }
                .filter { it.isNotEmpty() }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = CandidateSpinnerHandler(this@LocalConfigViewHolder, this@DeveloperOptionActivity, onItemSelected as (Any) -> CharSequence, dataText as StateRelay<Any>),
                )
        }
    }

    inner class RemoteConfigViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.RemoteConfig, ItemDeveloperOptionRemoteConfigBinding>(parent, ItemDeveloperOptionRemoteConfigBinding::inflate) {

        override fun onBind(item: ItemHolder.RemoteConfig, position: Int) {
            with(binding) {
                // Shows the entry's key and value. The two click chains below are created on every
                // bind and are tied to the holder through untilLifecycle.
                label.setText(item.key)
                current.setText(item.value)

                // Tapping the value opens RemoteConfigEditDialogHandler for the item bound at this
                // moment.
                current.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@RemoteConfigViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RemoteConfigEditDialogHandler(this@DeveloperOptionActivity, item))

                // Delete runs RemoveRemoteConfigAction for this item on the io scheduler rather
                // than on main.
                buttonDelete.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnIo()
                    .onBackpressureLatest()
                    .untilLifecycle(this@RemoteConfigViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RemoveRemoteConfigAction(this@DeveloperOptionActivity, item))
            }
        }
    }

    inner class AddViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.FooterItemHolder, ItemDeveloperOptionAddBinding>(parent, ItemDeveloperOptionAddBinding::inflate) {

        override fun onBind(item: ItemHolder.FooterItemHolder, position: Int) {
            // The add button opens AddRemoteConfigPopup; the footer item carries no data that is
            // used here.
            binding.buttonAdd.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@AddViewHolder)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AddRemoteConfigPopup(this@DeveloperOptionActivity))
        }
    }

    /**
     * poolSize defaults to 5, while LOCAL_CONFIG and ADD set 1. Declaration order fixes each
     * ordinal, which onInstantiateViewHolder uses to turn a viewType int back into a constant, so
     * reordering the constants shifts which holder an int selects.
     */
    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        LOCAL_CONFIG(1),
        REMOTE_CONFIG,
        ADD(1),
        ;
    }
}
