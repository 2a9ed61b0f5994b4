/*
 * Shows subscription products in a non-draggable bottom sheet, lets the user pick one, and emits
 * the picked product id to whoever subscribes to paymentProductId(). The Builder stores title,
 * description and product list in a lambda held by initViewModel, and onInject runs it once the
 * view model is provided, pushing those values into the view model's streams. The view model's
 * selectedProductId is the shared state: product rows write to it on click, while the submit
 * button, product rows and benefit rows read it to enable the button or mark the selection. On
 * submit, the current selection is read once and pushed into paymentProductSubject.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import kr.mellevo.optional.asOptional
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingDialogFragment
import app.lifecycle4.showSilent
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.EventRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.ui.extensions.throttleUi
import app.uri.emptyString
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kr.mellevo.protocol.server.subscription.SubscriptionProductCompactView
import kr.mellevo.socarapp4.common.view.widget.DialogShowListener
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetDialogFragmentSelectSubscriptionBinding
import mellevo.Mellevo.databinding.ItemPassportProductBenefitBinding
import mellevo.Mellevo.databinding.ItemSimplePassportProductBinding
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider

class SelectSubscriptionBottomSheetDialogFragment :
    BaseBindingDialogFragment<BottomSheetDialogFragmentSelectSubscriptionBinding>() {

    /**
     * Defaults to a no-op, so a fragment instance created without the Builder gets no initial
     * title, description or products. It is only read inside the provider callback in onInject, so
     * it must be assigned before injection runs.
     */
    var initViewModel: (SelectSubscriptionViewModel) -> Unit = {}

    /**
     * Carries each product id confirmed with the submit button; callers observe it through
     * paymentProductId().
     */
    val paymentProductSubject = EventRelay.create<String>()

    @Inject
    lateinit var viewModel: SelectSubscriptionViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    override fun createBindingProvider(): BaseBindingDialogFragment<BottomSheetDialogFragmentSelectSubscriptionBinding>.BindingProvider =
        BindingProvider(BottomSheetDialogFragmentSelectSubscriptionBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style here, before the dialog is created, lets the transparent bottom-sheet
        // theme apply to the dialog built in onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Relies on the base dialog fragment creating a BottomSheetDialog; any other dialog type
        // fails this cast.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.dismissWithAnimation = true
        // With dragging off, the sheet can only be closed through the close button or the
        // expanded-offset area handled in initCommon.
        bottomSheetDialog.behavior.isDraggable = false
        bottomSheetDialog.setOnShowListener(DialogShowListener(bottomSheetDialog, 2))
        return bottomSheetDialog
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The error module falls back to appContext when the fragment has no context at this
        // point.
        appComponent
            .plus(SelectSubscriptionErrorModule { context ?: appContext })
            .plus(
                // Applies the builder's initial values once the view model is provided
                SelectSubscriptionViewModelProvider(this, savedInstanceState) {
                    // The provider callback receives a general value, so only a
                    // SelectSubscriptionViewModel gets the Builder's values. If applying them
                    // throws, the dialog dismisses itself rather than staying open without
                    // content.
                    if (it is SelectSubscriptionViewModel) {
                        try {
                            initViewModel.invoke(it)
                        } catch (e: Exception) {
                            dismiss()
                        }
                    }
                },
            )
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to a dialog that is already open logs the view again.
        viewModel.logView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCommon()
        initButton()
        initList()
    }

    private fun initCommon() {

        // The submit button is enabled only while a product is selected. For example, an empty
        // Optional disables it and an Optional holding a product id enables it. Stream errors go
        // to the log handler, and the subscription lasts as long as the dialog fragment's
        // lifecycle.
        viewModel
            .selectedProductId
            .flowable()
            .map { it.isDefined }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) { submitButtonVisibility ->
                binding.buttonSubmit.isEnabled = submitButtonVisibility
            }

        viewModel
            .title
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) { title ->
                binding.textTitle.text = title
            }

        viewModel
            .description
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) { description ->
                binding.textSubtitle.text = description
            }

        // Taps on the close button and on the expanded-offset area share one stream. take(1) lets
        // only the first throttled tap call dismiss, so repeated taps during the dismiss animation
        // do nothing.
        Observable
            .merge(
                binding.expandedOffset.clicks(),
                binding.buttonClose.clicks(),
            )
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .observeOnMain()
            .untilLifecycle(dialogFragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) {
                dismiss()
            }
    }

    private fun initButton() {
        // Each throttled click reads the current selection once through firstOrError instead of
        // keeping a live subscription. An empty selection is filtered out, so a click with nothing
        // selected emits nothing, and getOrThrow only ever sees defined values. For example, with
        // product "A" selected, one click sends "A" to paymentProductSubject.
        binding.buttonSubmit.clicks()
            .throttleUi()
            .flatMapSingle {
                viewModel.selectedProductId.flowable().firstOrError()
            }
            .filter {
                it.isDefined
            }
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError) { paymentProductSubject.onNext(it) }
    }

    private fun initList() {
        binding.recyclerViewProducts.apply {
            adapter = ProductItemAdapter()
            layoutManager = LinearLayoutManager(context)
            recycledViewPool.apply {
                ProductItemViewType.values().forEach {
                    // Sets a pool size for each product view type from its ViewTypeProvider
                    // settings.
                    setMaxRecycledViews(it.viewType, it.poolSize)
                }
            }
            // Without an item animator, list updates and selection changes are applied without
            // change animations.
            itemAnimator = null
        }

        // If the adapter is not a ProductItemAdapter, the safe cast turns the update into a no-op.
        viewModel
            .productItemList
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError) { itemHolderList ->
                (binding.recyclerViewProducts.adapter as? ProductItemAdapter)
                    ?.submitList(itemHolderList)
            }
    }

    fun paymentProductId(): Flowable<String> = paymentProductSubject.flowable()

    class Builder {
        // An unset title or description becomes an empty string, and an unset product list becomes
        // an empty list.
        private var title: String = emptyString()
        private var description: String = emptyString()
        private var productList: List<SubscriptionProductCompactView> = listOf()

        fun setTitle(text: String) = apply {
            this.title = text
        }

        fun setDescription(text: String) = apply {
            this.description = text
        }

        fun setProductList(list: List<SubscriptionProductCompactView>) = apply {
            this.productList = list
        }

        // The lambda reads the Builder's fields when it runs, not when build is called, so setter
        // calls made on the same Builder before injection still take effect. It pushes title,
        // description and productList, in that order.
        fun build(): SelectSubscriptionBottomSheetDialogFragment = SelectSubscriptionBottomSheetDialogFragment().apply {
            initViewModel = {
                it.title.onNext(title)
                it.description.onNext(description)
                it.productList.onNext(productList)
            }
        }

        fun show(manager: FragmentManager, tag: String? = TAG): SelectSubscriptionBottomSheetDialogFragment =
            build().also { it.showSilent(manager, tag) }
    }

    /**
     * onInstantiateViewHolder indexes values() with the view type, so each viewType must equal its
     * constant's position in this enum.
     */
    private enum class BenefitItemViewType : ViewTypeProvider {
        BENEFIT,
    }

    inner class BenefitItemViewHolder(parent: ViewGroup) :
        BindingViewHolder<
            SelectSubscriptionViewModel.BenefitItemHolder,
            SelectSubscriptionViewModel.BenefitItemHolder.BenefitItem,
            ItemPassportProductBenefitBinding>(
            parent,
            ItemPassportProductBenefitBinding::inflate,
        ) {

        /**
         * Every bind starts a new subscription that ends with this holder's lifecycle. The row is
         * highlighted when the selected id equals the item's productId; an empty selection gives
         * null, which matches no non-null id.
         */
        override fun onBind(item: SelectSubscriptionViewModel.BenefitItemHolder.BenefitItem, position: Int) {
            binding.textItemPassportProductBenefit.setText(item.text)

            viewModel.selectedProductId
                .flowable()
                .map { option ->
                    option.getOrNull() == item.productId
                }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@BenefitItemViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                ) { isSelect ->
                    binding.textItemPassportProductBenefit.isSelected = isSelect
                }
        }
    }

    private inner class BenefitItemAdapter :
        ViewBindingItemAdapter<SelectSubscriptionViewModel.BenefitItemHolder>() {
        override fun getItemViewType(position: Int): Int {
            // The when has no else branch, so it compiles only while BenefitItem is the only
            // subtype of BenefitItemHolder. A new subtype must be given a branch here.
            return when (getItem(position)) {
                is SelectSubscriptionViewModel.BenefitItemHolder.BenefitItem -> BenefitItemViewType.BENEFIT.viewType
            }
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<SelectSubscriptionViewModel.BenefitItemHolder, *, *> {
            return when (BenefitItemViewType.values()[viewType]) {
                BenefitItemViewType.BENEFIT -> BenefitItemViewHolder(parent)
            }
        }
    }

    private enum class ProductItemViewType : ViewTypeProvider {
        PRODUCT,
    }

    inner class ProductItemViewHolder(parent: ViewGroup) : BindingViewHolder<
        SelectSubscriptionViewModel.ProductItemHolder,
        SelectSubscriptionViewModel.ProductItemHolder.ProductItem,
        ItemSimplePassportProductBinding>(parent, ItemSimplePassportProductBinding::inflate) {

        /**
         * The nested benefit list gets its adapter in onCreate, which is what lets this safe cast
         * find a BenefitItemAdapter.
         */
        override fun onBind(item: SelectSubscriptionViewModel.ProductItemHolder.ProductItem, position: Int) {
            binding.textItemSimplePassportProductTitle.setText(item.productName)
            binding.textItemSimplePassportProductSummary.setText(item.benefitSummary)
            (binding.recyclerViewItemSimplePassportProductBenefit.adapter as? BenefitItemAdapter)
                ?.submitList(item.benefitList)
            binding.viewItemSimplePassportProductBackground
                .apply {
                    // A click on the row background writes this item's id into the shared
                    // selection. Clicking the row that is already selected leaves it selected,
                    // because nothing here clears the selection.
                    clicks()
                        .throttleUi()
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilLifecycle(this@ProductItemViewHolder)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                        ) {
                            viewModel.selectedProductId.onNext(item.productId.asOptional())
                        }

                    // Inside apply, isChecked belongs to the background view, so the row's checked
                    // state follows the shared selection. Selecting another row unchecks this one
                    // through the same stream.
                    viewModel.selectedProductId
                        .flowable()
                        .map { option ->
                            option.getOrNull() == item.productId
                        }
                        .catchErrorFunctions(errorFunctions = logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .subscribeOnIo()
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilLifecycle(this@ProductItemViewHolder)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                        ) { isSelect ->
                            isChecked = isSelect
                        }
                }
        }

        /**
         * The nested adapter, layout manager and pool sizes are set once for each holder, not on
         * every bind, so onBind only has to submit the benefit list.
         */
        override fun onCreate() {
            super.onCreate()
            binding.recyclerViewItemSimplePassportProductBenefit.apply {
                adapter = BenefitItemAdapter()
                // Uses the holder's context for the nested list's layout manager.
                layoutManager = LinearLayoutManager(this@ProductItemViewHolder.context)
                recycledViewPool.apply {
                    BenefitItemViewType.values().forEach {
                        setMaxRecycledViews(it.viewType, it.poolSize)
                    }
                }
            }
        }
    }

    /**
     * Returns null if the list has no ProductItemAdapter.
     */
    val productAdapter: ProductItemAdapter?
        get() = binding.recyclerViewProducts.adapter as? ProductItemAdapter

    inner class ProductItemAdapter : ViewBindingItemAdapter<SelectSubscriptionViewModel.ProductItemHolder>() {

        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is SelectSubscriptionViewModel.ProductItemHolder.ProductItem -> ProductItemViewType.PRODUCT.viewType
            }
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<SelectSubscriptionViewModel.ProductItemHolder, *, *> {
            // Indexing values() with an unknown view type throws ArrayIndexOutOfBoundsException,
            // so adapter view types must come from ProductItemViewType.
            return when (ProductItemViewType.values()[viewType]) {
                ProductItemViewType.PRODUCT -> ProductItemViewHolder(parent)
            }
        }
    }

    companion object {

        /**
         * Used as the default fragment tag in Builder.show.
         */
        val TAG = SelectSubscriptionBottomSheetDialogFragment::class.qualifiedName

        fun builder() = Builder()
    }
}
