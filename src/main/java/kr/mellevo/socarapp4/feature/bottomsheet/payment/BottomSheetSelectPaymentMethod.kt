/*
 * Bottom sheet that lets the member pick a payment card and reports the outcome through two
 * streams. The Builder packs a StartArgs into the fragment's arguments through StateBundler.
 * onInject reads them back with extractStartArgs and pushes each value into the view model's
 * subjects. onViewCreated installs the adapter, subscribes the view model's state streams and the
 * button clicks to their action objects, and only then starts the first list load. Callers listen
 * on confirmClicks for the chosen card and on dismissesByUser for a close by the user.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.device2.StateBundler
import app.dialog.BaseBindingDialogFragment
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.relay.EventRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.state.StartIntentKeys
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jz.AppComponent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.billing.PaymentType
import mellevo.Mellevo.databinding.BottomSheetSelectPaymentMethodBinding
import mellevo.Mellevo.databinding.ItemSelectPaymentMethodEntryBinding
import mellevo.Mellevo.databinding.ItemSelectPaymentMethodTailBinding
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider

/**
 * Bottom sheet that lists the member's payment cards and emits the confirmed card. Written from its
 * callers (builder, confirmClicks, dismissesByUser) and the actions beside it.
 */
class BottomSheetSelectPaymentMethod : BaseBindingDialogFragment<BottomSheetSelectPaymentMethodBinding>() {

    /** Transition choice after starting a screen from this sheet. */
    fun SceneHolder(): TransitionOptions = TransitionOptions()

    /**
     * Filled by inject(this) at the end of onInject, from the graph that SelectPaymentMethodModule
     * adds.
     */
    @Inject
    lateinit var viewModel: SelectPaymentMethodViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Catches errors on the view-model streams in onViewCreated. Click streams and every final
     * onError use dialogErrorFunctions instead.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Backs confirmClicks. Unlike dismissByUserRelay it is not private, so code outside this class
     * can feed cards into it.
     */
    val confirmRelay = EventRelay.create<PaymentCard>()
    /**
     * Fed only by dismissDialog.
     */
    private val dismissByUserRelay = EventRelay.create<Unit>()

    /**
     * Registered in a field initializer so the registration exists before the fragment starts.
     * Whatever the result code, it sets isEnableRequestActivityForResult back to true and reloads
     * the card list.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)
        viewModel.refreshPaymentList()
    }

    /**
     * Uses an as? cast, so it yields null instead of throwing when the recycler holds no
     * PaymentAdapter.
     */
    val adapter: PaymentAdapter?
        get() = binding.recyclerView.adapter as? PaymentAdapter

    override fun createBindingProvider(): BaseBindingDialogFragment<BottomSheetSelectPaymentMethodBinding>.BindingProvider =
        BindingProvider(BottomSheetSelectPaymentMethodBinding::inflate)

    /**
     * PaymentModule's context lambda falls back to appContext while the fragment has no context.
     * The SelectPaymentMethodModule lambda seeds the view model from the start args.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(PaymentModule { context ?: appContext })
            .plus(SelectPaymentMethodModule(this, savedInstanceState) {
                if (it is SelectPaymentMethodViewModel) {
                    // Null when the fragment has no arguments. In that case every subject is left
                    // unseeded.
                    val args = extractStartArgs(intentExtractor, arguments)
                    if (args != null) {
                        it.title.onNext(args.title)
                        it.confirmText.onNext(args.confirmText)
                        it.hasCancelButton.onNext(args.hasCancelButton)
                        // The nullable ids are wrapped with asOptional. For example, a sheet built
                        // with only setTitle sends hasCancelButton true and wrapped nulls for the
                        // ids.
                        it.selectedPaymentId.onNext(args.selectedPaymentId.asOptional())
                        it.carRentalId.onNext(args.carRentalId.asOptional())
                        it.bizProfileId.onNext(args.bizProfileId.asOptional())
                        it.disablePaymentIdSet.onNext(args.disablePaymentIdSet)
                        it.invisibleTypeSet.onNext(args.invisibleTypeNameSet)
                        it.pageName.onNext(args.pageName.asOptional())
                        it.confirmComponentName.onNext(args.confirmComponentName.asOptional())
                    }
                }
            })
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = PaymentAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // With no item animator, rows rebound after a selection change update without change
        // animations.
        binding.recyclerView.itemAnimator = null

        // Every stream below uses the same chain. Errors pass through catchErrorFunctions and
        // onCatchResumeNext, repeatWhen may resubscribe after the source completes, values arrive
        // on the main thread, and the subscription ends with the dialog's lifecycle.
        viewModel.title.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TitleAction(this))

        viewModel.getButtonUiState()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ButtonStateAction(this))

        viewModel.getPaymentListUiState()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PaymentListAction(this))

        viewModel.isConfirmButtonEnabled()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ConfirmEnabledAction(this))

        // Only GetPaymentCardsFailed signals pass the filter. They are cast to that type before
        // the failure alert action gets them.
        viewModel.signals()
            .filter(GetPaymentCardsFailedFilter)
            .map(GetPaymentCardsFailedCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowFailedAlertAction(this))

        // throttleUi drops rapid repeat taps. When the view model has no selected payment, the
        // Maybe is empty and the tap emits nothing.
        binding.buttonConfirm.clicks()
            .throttleUi()
            .flatMapMaybe { viewModel.getSelectedPayment() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ConfirmPaymentAction(this))

        binding.buttonCancel.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DismissDialogAction(this))

        // Called after every subscription above is in place, so the first load's list state and
        // any failure signal already have subscribers.
        viewModel.refreshPaymentList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a screen started by this sheet logs the view
        // again.
        viewModel.logView()
    }

    fun setLoading(isLoading: Boolean) {
        binding.basicLoadingView.setVisible(isLoading)
    }

    /**
     * Closed by the user (cancel button or a dismissed alert), not by a confirm.
     */
    fun dismissDialog() {
        // The user-dismiss event is emitted before dismiss() runs.
        dismissByUserRelay.onNext(Unit)
        dismiss()
    }

    fun confirmClicks(): Flowable<PaymentCard> = confirmRelay.flowable()

    fun dismissesByUser(): Flowable<Unit> = dismissByUserRelay.flowable()

    /**
     * getItemViewType returns an ordinal and onInstantiateViewHolder turns it back with values(),
     * so the two stay consistent as long as both use this enum.
     */
    enum class ViewType : ViewTypeProvider {
        ENTRY,
        FOOTER,
    }

    inner class PaymentAdapter : ViewBindingItemAdapter<SelectPaymentMethodViewModel.ItemHolder>() {

        /**
         * The when has no else branch, so it must cover every ItemHolder subtype. A new subtype
         * needs a new ViewType.
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is SelectPaymentMethodViewModel.ItemHolder.Entry -> ViewType.ENTRY
            is SelectPaymentMethodViewModel.ItemHolder.Footer -> ViewType.FOOTER
        }.ordinal

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SelectPaymentMethodViewModel.ItemHolder, *, *> =
            when (ViewType.values()[viewType]) {
                ViewType.ENTRY -> EntryViewHolder(parent)
                ViewType.FOOTER -> FooterViewHolder(parent)
            }
    }

    inner class EntryViewHolder(parent: ViewGroup) :
        BindingViewHolder<SelectPaymentMethodViewModel.ItemHolder, SelectPaymentMethodViewModel.ItemHolder.Entry, ItemSelectPaymentMethodEntryBinding>(
            parent,
            ItemSelectPaymentMethodEntryBinding::inflate,
        ) {
        /**
         * Disabled rows still get a click stream, but the filter passes clicks only when
         * item.isEnabled, as captured at bind time. The subscription ends with this holder's
         * lifecycle.
         */
        override fun onBind(item: SelectPaymentMethodViewModel.ItemHolder.Entry, position: Int) {
            binding.paymentCardItem.text = item.payment.name
            binding.paymentCardItem.isChecked = item.isSelected
            binding.paymentCardItem.isEnabled = item.isEnabled
            binding.reservationPaymentMethodTag.setVisible(item.isReservationPaymentMethod)
            binding.paymentCardItem.clicks()
                .throttleUi()
                .filter { item.isEnabled }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SelectPaymentCardAction(this@BottomSheetSelectPaymentMethod, item.payment))
        }
    }

    inner class FooterViewHolder(parent: ViewGroup) :
        BindingViewHolder<SelectPaymentMethodViewModel.ItemHolder, SelectPaymentMethodViewModel.ItemHolder.Footer, ItemSelectPaymentMethodTailBinding>(
            parent,
            ItemSelectPaymentMethodTailBinding::inflate,
        ) {
        override fun onBind(item: SelectPaymentMethodViewModel.ItemHolder.Footer, position: Int) {
            // Each bind subscribes the add-payment button anew, and the subscription ends with
            // this holder's lifecycle.
            binding.buttonAddPayment.clicks()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AddPaymentMethodAction(this@BottomSheetSelectPaymentMethod))
        }
    }

    /**
     * The title, the confirm text and both sets have no defaults, so the Builder starts them
     * empty. Every other field defaults to null, except hasCancelButton, which defaults to true.
     */
    data class StartArgs(
        val title: String,
        val confirmText: String,
        val hasCancelButton: Boolean = true,
        val selectedPaymentId: String? = null,
        val carRentalId: String? = null,
        val bizProfileId: String? = null,
        val disablePaymentIdSet: Set<String>,
        val invisibleTypeNameSet: Set<PaymentType>,
        val pageName: String? = null,
        val confirmComponentName: String? = null,
    ) : StartIntentKeys

    class Builder(private val context: Context, private val intentExtractor: StateBundler) {
        private var args = StartArgs(
            title = "",
            confirmText = "",
            disablePaymentIdSet = emptySet(),
            invisibleTypeNameSet = emptySet(),
        )

        /**
         * Each setter replaces args with a copy, so a Builder can be changed after build() without
         * affecting sheets already built.
         */
        fun setTitle(title: String) = apply { args = args.copy(title = title) }
        fun setConfirmText(text: String) = apply { args = args.copy(confirmText = text) }
        fun setHasCancelButton(hasCancelButton: Boolean) = apply { args = args.copy(hasCancelButton = hasCancelButton) }
        fun setSelectedPaymentId(id: String?) = apply { args = args.copy(selectedPaymentId = id) }
        fun setCarRentalId(id: String?) = apply { args = args.copy(carRentalId = id) }
        fun setBizProfileId(id: String?) = apply { args = args.copy(bizProfileId = id) }
        /**
         * Converting to a set drops duplicates. For example, ["a", "a", "b"] becomes {"a", "b"}.
         */
        fun setDisablePaymentIdList(ids: List<String>) = apply { args = args.copy(disablePaymentIdSet = ids.toSet()) }
        fun setInvisibleTypeList(types: List<PaymentType>) = apply { args = args.copy(invisibleTypeNameSet = types.toSet()) }
        fun setAnalyticsParams(pageName: String?, confirmComponentName: String?) =
            apply { args = args.copy(pageName = pageName, confirmComponentName = confirmComponentName) }

        /**
         * The args are written into a throwaway Intent under START_ARGS_KEY, and its extras become
         * the arguments. This lets extractStartArgs read them back the same way in onInject.
         */
        fun build(): BottomSheetSelectPaymentMethod = BottomSheetSelectPaymentMethod().apply {
            val intent = Intent()
            this@Builder.intentExtractor.putToStartIntent(intent, START_ARGS_KEY, args, StartArgs::class)
            arguments = intent.extras
        }

        /**
         * Null when the sheet can't be shown (state already saved).
         */
        fun show(manager: FragmentManager, tag: String? = TAG): BottomSheetSelectPaymentMethod? = build().showSilent(manager, tag)
    }

    companion object {
        const val TAG = "BottomSheetSelectPaymentMethod"
        /**
         * qualifiedName is null only for local or anonymous classes, in which case jvmName is
         * used. Otherwise the key is StartArgs's qualified name followed by "<start-intent-args>".
         */
        private val START_ARGS_KEY = (StartArgs::class.qualifiedName ?: StartArgs::class.jvmName) + "<start-intent-args>"

        fun builder(context: Context, intentExtractor: StateBundler) = Builder(context, intentExtractor)

        /**
         * The bundle is wrapped in a new Intent so StateBundler's intent-based extractStartIntent
         * can read it. Null arguments give null.
         */
        fun extractStartArgs(intentExtractor: StateBundler, arguments: Bundle?): StartArgs? =
            arguments?.let { intentExtractor.extractStartIntent(Intent().putExtras(it), START_ARGS_KEY, StartArgs::class) }
    }
}
