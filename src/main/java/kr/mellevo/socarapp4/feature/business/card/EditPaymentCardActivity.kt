/*
 * Shows a screen where the user picks one payment card for a business profile and confirms it.
 * onCreate sets up several Rx streams. View-model signals are filtered by event type and sent to
 * handlers for progress, cancel, toasts, alerts, dialogs and a one-time update success. The
 * getItems list fills the RecyclerView. The selected-card stream drives both the done button and
 * each row's check indicator. Start arguments from the intent reach the view model in onProvide,
 * which runs from the injection callback. A RESULT_OK return from a launched screen reloads the
 * card list.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.optional.getOrFalse
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import app.fileops.logError
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import app.rxview.clicks
import app.state.StartIntentKeys
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import com.squareup.moshi.JsonClass
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.server.getFullName
import kr.mellevo.socarapp4.feature.business.card.EditPaymentCardViewModel.ItemHolder
import rx.single.catchErrorFunctions
import rx.single.flatFilter
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityEditPaymentCardBinding
import mellevo.Mellevo.databinding.ItemBusinessProfilePaymentCardBinding
import mellevo.Mellevo.databinding.ItemBusinessProfilePaymentTailBinding
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter

class EditPaymentCardActivity : BaseBindingActivity<ActivityEditPaymentCardBinding>() {

    /**
     * Used to catch errors on user-driven streams (toolbar, done button, row clicks) and as the
     * onError target of every subscription; view-model streams catch with logErrorFunctions
     * instead.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var viewModel: EditPaymentCardViewModel

    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Allow the next activity request once this one has returned
        isEnableRequestActivityForResult.set(true)
        // Only RESULT_OK reloads the cards; a cancelled or other result leaves the current list as
        // it is.
        when (result.resultCode) {
            Activity.RESULT_OK -> viewModel.refreshPaymentCards()
        }
    }

    /**
     * Null until onCreate assigns a PaymentCardAdapter to the list, or if the list holds a
     * different adapter type.
     */
    val adapter: PaymentCardAdapter?
        get() = binding.listPaymentCard.adapter as? PaymentCardAdapter

    override fun createViewBinding() = BindingFactory(ActivityEditPaymentCardBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving through back or the toolbar reports a cancel unless a later setResult call
        // replaces this.
        activity.setResult(Activity.RESULT_CANCELED)

        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { finish() }

        // doOnTerminate hides the progress indicator when this stream ends, so it is not left on
        // screen after an error or completion.
        viewModel.signals()
            .filter(ProgressEventFilter)
            .map(ProgressEventCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressEventHandler(this))

        // take(1) lets EditCardCancelHandler run for the first matching event only; later events
        // of this type are ignored.
        viewModel.signals()
            .filter(ViewModelEventFilter)
            .map(ViewModelEventCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1L)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = EditCardCancelHandler(this))

        viewModel.signals()
            .filter(CardEventFilter)
            .map(CardEventCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UnselectedCardToastHandler(this))

        // The adapter is attached here, so adapter returns null for any code that runs before this
        // block.
        binding.listPaymentCard.apply {
            adapter = PaymentCardAdapter()
            layoutManager = LinearLayoutManager(this@EditPaymentCardActivity.context)
        }

        // The mapped signal is cast to NeedIdentificationCard and wrapped in
        // NeedIdentificationMessage before ShowAlertMessage shows it.
        viewModel.signals()
            .filter(NeedIdentificationCardFilter)
            .map(NeedIdentificationCardMapper)
            .filterActivityStable()
            .map { NeedIdentificationMessage(it as EditPaymentCardViewModel.NeedIdentificationCard) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowAlertMessage(this))

        viewModel.signals()
            .filter(InvalidCardFilter)
            .map(InvalidCardCast)
            .map(InvalidCardMessage)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowMessageDialog(this))

        // Each item list emitted by the view model is handed to the adapter through
        // SubmitItemsToAdapter.
        viewModel.getItems()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SubmitItemsToAdapter(this))

        // take(1) sits before the scheduler operators, so the first update event ends this
        // subscription and UpdateSuccessHandler runs once.
        viewModel.signals()
            .filter(CardUpdatedFilter)
            .map(CardUpdatedMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1L)
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UpdateSuccessHandler(this))

        // Each throttled tap runs the Single from UpdateDoneButtonHandler; its result goes to
        // UpdateBusinessProfileHandler on the main thread.
        binding.buttonDone
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(UpdateDoneButtonHandler(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UpdateBusinessProfileHandler(this))

        // Every change of the selected card is mapped through IsCardPresentPredicate, and the
        // result sets the done button state via ButtonDoneEnabler.
        viewModel.selectCard.flowable()
            .map(IsCardPresentPredicate)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ButtonDoneEnabler(this))

        addBackKeyCallback(FinishActivityAction(this))

        // The view is logged only on first creation, not when the activity is recreated from saved
        // state, so one visit is counted once.
        if (savedInstanceState == null) {
            viewModel.logView()
        }
    }

    override fun onInject(
        appComponent: AppComponent,
        savedInstanceState: Bundle?
    ) {
        // EditPaymentCardModule calls back with the view model it provides; only an
        // EditPaymentCardViewModel is passed on to onProvide.
        appComponent
            .plus(BusinessCardModule { activity })
            .plus(
                EditPaymentCardModule(activity, savedInstanceState) { viewModel ->
                    if (viewModel is EditPaymentCardViewModel) {
                        onProvide(viewModel)
                    }
                }
            )
            .inject(this)
    }

    /**
     * Reads StartArgs from the intent under the class name plus a suffix. For example, the key is
     * "kr.mellevo.socarapp4.feature.business.card.EditPaymentCardActivity.StartArgs<start-intent-args>".
     * jvmName is used when qualifiedName is null. A missing result throws at !!, and any exception
     * is logged and finishes the activity, so the screen never runs without a profile.
     */
    private fun onProvide(viewModel: EditPaymentCardViewModel) {
        try {
            val startArgsClass = StartArgs::class
            // Start arguments are stored in the intent under the class name with a fixed suffix
            val args = viewModel.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass
            )!!
            // Both values are pushed into view-model streams, so subscribers that depend on the
            // business type and profile id receive them from here.
            viewModel.personalBusiness.onNext(args.personalBusiness)
            viewModel.profileId.onNext(args.profileId)
        } catch (exception: Exception) {
            logError(exception, viewModel)
            activity.finish()
        }
    }

    /**
     * Moshi generates the adapter used to serialize these arguments into, and read them from, the
     * start intent.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val personalBusiness: Boolean,
        val profileId: String
    ) : StartIntentKeys

    /**
     * The ordinal is the RecyclerView view type, and onInstantiateViewHolder maps it back by
     * indexing values(), so both sides must use this enum.
     */
    enum class ViewType {
        CARD, TAIL
    }

    inner class PaymentCardAdapter : ViewBindingItemAdapter<ItemHolder>() {
        /**
         * This when has no else branch, so it compiles only because Card and Tail cover every
         * ItemHolder case.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ItemHolder.Card -> ViewType.CARD.ordinal
                is ItemHolder.Tail -> ViewType.TAIL.ordinal
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ItemHolder, *, *> {
            // Each holder is typed to a specific item subtype, so it is cast to the shared
            // ItemHolder type the adapter expects.
            return when (ViewType.values()[viewType]) {
                ViewType.CARD -> CardViewHolder(parent)
                ViewType.TAIL -> TailViewHolder(parent)
            } as BindingViewHolder<ItemHolder, *, *>
        }
    }

    inner class CardViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Card, ItemBusinessProfilePaymentCardBinding>(
        parent,
        ItemBusinessProfilePaymentCardBinding::inflate
    ) {
        /**
         * A card that is not APPROVED shows the unable-state text and its row is disabled. Each
         * bind subscribes to selectCard until the holder's lifecycle ends. The row is checked when
         * the selected card's id equals this card's id, and an empty selection gives false through
         * getOrFalse.
         */
        override fun onBind(item: ItemHolder.Card, position: Int) {
            val paymentCard = item.card
            val isApproved = paymentCard.state == PaymentCardState.APPROVED
            binding.textUnableState.setVisible(!isApproved)
            binding.paymentCardItem.isEnabled = isApproved
            binding.indicatorPayment.text = paymentCard.getFullName(context)
            viewModel.selectCard
                .flowable()
                .map { selected -> selected.map { it.id == paymentCard.id }.getOrFalse() }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = IndicatorCheckedUpdater(this))
            // A tap first runs CheckCardNotSelected; only a true result reaches SelectCardAction,
            // and a false result drops the tap.
            binding.paymentCardItem
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapSingle(CheckCardNotSelected(this@EditPaymentCardActivity, paymentCard))
                .filter { it }
                .map { Unit }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SelectCardAction(this@EditPaymentCardActivity, paymentCard))
        }
    }

    inner class TailViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Tail, ItemBusinessProfilePaymentTailBinding>(
        parent,
        ItemBusinessProfilePaymentTailBinding::inflate
    ) {
        /**
         * The notice label and the add button are shown exclusively by needToNotice. A tap on the
         * add button runs AddCardLogger, builds the guide arguments from this item, and passes
         * them to LaunchRegisterCardGuide on the main thread.
         */
        override fun onBind(item: ItemHolder.Tail, position: Int) {
            binding.buttonAddPaymentCard
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapSingle(AddCardLogger(this@EditPaymentCardActivity))
                .map(RegisterCardGuideArgsProvider(item))
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LaunchRegisterCardGuide(this@EditPaymentCardActivity))
            binding.labelNoticeAddCard.setVisible(item.needToNotice)
            binding.buttonAddPaymentCard.setVisible(!item.needToNotice)
        }
    }
}
