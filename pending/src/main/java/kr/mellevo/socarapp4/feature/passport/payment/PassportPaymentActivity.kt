package kr.mellevo.socarapp4.feature.passport.payment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import app.dimension.DimensionUtils
import app.fileops.logError
import jz.AppComponent
import app.intent.extractStartIntent
import app.lifecycle7.untilLifecycle
import app.recyclerview.animation.clicksToCheck
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.StartIntentKeys
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import com.jakewharton.rxbinding3.view.clicks
import com.squareup.moshi.JsonClass
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.BottomSheetCardListPopup
import kr.mellevo.socarapp4.common.view.widget.BottomSheetInfoPopup
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.BenefitItemHolder
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.TermsItemHolder
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityPassportPaymentBinding
import mellevo.Mellevo.databinding.ItemPassportPaymentBenefitHeaderBinding
import mellevo.Mellevo.databinding.ItemPassportPaymentFooterBinding
import mellevo.Mellevo.databinding.ItemPassportPaymentGiftBinding
import mellevo.Mellevo.databinding.ItemPassportPaymentTermBinding
import mellevo.Mellevo.databinding.ItemPassportPaymentTermDetailBinding
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import java.lang.ref.WeakReference

class PassportPaymentActivity : BaseBindingActivity<ActivityPassportPaymentBinding>() {

    companion object Companion {

        internal val paddingPx = DimensionUtils.dpToPx(14)
        internal const val throttleDelayMs: Long = 400
    }

    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val productId: String
    ) : StartIntentKeys

    @JsonClass(generateAdapter = true)
    data class SchemeArgs(
        val productId: String,
        val isTrial: Boolean,
        val promotionType: String?
    ) : StartIntentKeys

    override fun bindingFactory() = BindingFactory(ActivityPassportPaymentBinding::inflate)

    @Inject
    lateinit var viewModel: PassportPaymentViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    private var cardListPopupRef: WeakReference<BottomSheetCardListPopup>? = null

    // Adapters are read back from the recycler views they were set on
    private val benefitAdapter: BenefitAdapter?
        get() = binding.recyclerViewBenefit.adapter as? BenefitAdapter

    private val termsAdapter: TermsAdapter?
        get() = binding.recyclerViewTerms.adapter as? TermsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity.setResult(Activity.RESULT_CANCELED)

        // Base Flow
        viewModel.signals()
            .filter { it is BaseSignal }
            .map { it as BaseSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { finish() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { signal ->
                when (signal) {
                    is BaseSignal.ShowLoading -> dialogErrorFunctions.showLoading()
                    is BaseSignal.HideLoading -> dialogErrorFunctions.hideLoading()
                    is BaseSignal.ShowErrorDialog -> dialogErrorFunctions.showErrorDialog(signal.errorInfo)
                    is BaseSignal.ShowNetworkErrorDialog -> dialogErrorFunctions.showNetworkErrorDialog(signal.info)
                    is BaseSignal.RegionNotSupported -> dialogErrorFunctions.onRegionNotSupportedException()
                    is BaseSignal.ShowToast -> dialogErrorFunctions.showToast(signal.text)
                    is BaseSignal.ShowErrorDialogMessage -> dialogErrorFunctions.showErrorDialogMessage(signal.message)
                }
            }

        viewModel.signals()
            .filter { it is Signal.Close }
            .map { it as Signal.Close }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { finish() }

        viewModel.signals()
            .filter { it is Signal.ShowCardListPopup }
            .map { it as Signal.ShowCardListPopup }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { signal ->
                cardListPopupRef = WeakReference(
                    BottomSheetCardListPopup.Builder.newInstance(
                        activity = this,
                        cardList = signal.cardList
                    ).setSelectedCardId(signal.selectedCardId.asOptional())
                        .setButton(
                            buttonConfig = BottomSheetInfoPopup.Builder.ButtonConfig(
                                text = getString(R.string.action_use_payment)
                            ),
                            block = { _, visible, newCardId ->
                                val selectedCardId = newCardId
                                    .takeIf { visible && newCardId.isNotBlank() }
                                    .asOptional()
                                viewModel.rePurchaseCardId.onNext(selectedCardId)
                            }
                        )
                        .setOnDismissListener {
                            cardListPopupRef = null
                            binding.containerUserInfo.isButtonChangeCardActivated = true
                        }.create()
                        .apply { show(activity.supportFragmentManager, null) }
                )
            }

        viewModel.signals()
            .filter { it is Signal.PaymentSuccess }
            .map { it as Signal.PaymentSuccess }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { signal ->
                PaymentSuccessDialogBuilder.showPaymentSuccessActivity(
                    activity = activity,
                    paymentHistoryId = signal.paymentHistoryId,
                    recurringBillId = signal.recurringBillId
                )
            }

        viewModel.signals()
            .filter { it is Signal.SnackbarSignal }
            .map { it as Signal.SnackbarSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { showSnackbar() }

        viewModel.signals()
            .filter { it is Signal.ShowMigrationDialog }
            .map { it as Signal.ShowMigrationDialog }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { signal ->
                val message = when (signal.migrationError) {
                    MigrationError.PLAN_CHANGE -> {
                        getString(R.string.passport_payment_plan_change_error_message)
                    }

                    MigrationError.ALREADY_PAID,
                    MigrationError.ALREADY_PAID_CHANNEL -> {
                        getString(R.string.passport_payment_already_paid_plan_newbie)
                    }

                    MigrationError.NEED_TO_SUBSCRIBE_NORMAL -> {
                        getString(R.string.passport_payment_need_to_subscribe_normal_message)
                    }

                    MigrationError.RESERVED_TERMINATION -> {
                        getString(R.string.passport_payment_reserved_termination_message)
                    }
                }
                AlertDialog.Builder(activity)
                    .setTitle(R.string.passport_payment_migration_required)
                    .setMessage(message)
                    .setPositiveButton(R.string.action_confirm, null)
                    .create()
                    .apply {
                        setOnDismissListener {
                            activity.finish()
                        }
                    }.show()
            }

        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { onBackPressed() }

        // region initProgressBar
        viewModel.loading
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { binding.containerProgress.root.isVisible = it }
        // endregion

        // region initPriceTexts
        viewModel.priceTexts
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { priceTexts ->
                binding.containerPrice.priceTexts = priceTexts
            }
        // endregion

        // region preloadBenefit
        binding.recyclerViewBenefit.run {
            adapter = BenefitAdapter()
            layoutManager = LinearLayoutManager(context)
            recycledViewPool.run {
                BenefitViewType.values().forEach { setMaxRecycledViews(it.viewType, it.poolSize) }
            }
            itemAnimator = null
        }
        // endregion

        // region initBenefitHeader
        viewModel.subscriptionProductView
            .flowable()
            .distinctUntilChanged()
            .map { option ->
                when (option.getOrNull()?.product?.id) {
                    SubscriptionUtils.BUSINESS -> R.string.purchase_business_passport
                    SubscriptionUtils.PERSONAL_PLUS -> R.string.my_passport_passport_plus
                    else -> R.string.my_passport_passport_basic
                }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { productNameRes ->
                binding.textBenefitHeader.text = getString(
                    R.string.passport_payment_benefit_title,
                    getString(productNameRes)
                )
            }
        // endregion

        // region initBenefitList
        viewModel.giftItems
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { items -> benefitAdapter?.submitList(items) }
        // endregion

        // region initBenefit
        binding.containerBenefit.clicks()
            .map { !viewModel.benefitExpanded }
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { expanded ->
                viewModel.benefitExpanded = expanded
            }
        // endregion

        // region initUserInfo
        viewModel.userPayment
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { (phone, card) ->
                binding.containerUserInfo.phoneNumber = phone
                binding.containerUserInfo.card = card
            }

        binding.containerUserInfo.changeCardClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.containerUserInfo.isButtonChangeCardActivated = false
                viewModel.fetchCardList.onNext(Unit)
            }
        // endregion

        // region preloadTerms
        binding.recyclerViewTerms.run {
            adapter = TermsAdapter()
            layoutManager = LinearLayoutManager(context)
            recycledViewPool.run {
                TermsViewType.values().forEach { setMaxRecycledViews(it.viewType, it.poolSize) }
            }
            itemAnimator = null
        }
        // endregion

        // region initTerms
        viewModel.termItems
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { items -> termsAdapter?.submitList(items) }
        // endregion

        // region initTermsCheckbox
        viewModel.selectedTerms
            .flowable()
            .distinctUntilChanged()
            .map { option -> option.map { selectedTermIds -> selectedTermIds.isNotEmpty() } }
            .map { it.getOrFalse() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { checked ->
                binding.checkButtonAllSelect.isChecked = checked
            }
        // endregion

        // region initAdditionalAgreeCheckbox
        viewModel.additionalTerm
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { text ->
                binding.groupAdditionalAgreement.isVisible = text.isDefined
                binding.checkButtonAdditionalAgreement.isEnabled = text.isDefined
                binding.checkButtonAdditionalAgreement.text = text.getOrNull()
            }

        viewModel.isAdditionalTermChecked()
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { checked ->
                binding.checkButtonAdditionalAgreement.isChecked = checked
            }
        // endregion

        // region initListener
        binding.checkButtonAllSelect.clicksToCheck()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { checked ->
                val selectedTermIds = if (checked) {
                    viewModel.termIds
                } else {
                    null
                }
                viewModel.selectedTerms.onNext(selectedTermIds.asOptional())
            }

        binding.checkButtonAdditionalAgreement.clicksToCheck()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { checked ->
                viewModel.isAdditionalTermChecked().onNext(checked)
            }
        // endregion

        // region initConfirmButton
        viewModel.confirmButtonText
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { text -> binding.buttonPaymentConfirm.text = text }

        Flowables.combineLatest(
            viewModel.isConfirmButtonEnabled(),
            viewModel.tooltipMessage
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { (enabled, tooltipMessage) ->
                binding.buttonPaymentConfirm.isEnabled = enabled
                binding.buttonPaymentConfirm.tooltipText = tooltipMessage.takeIf { !enabled }
            }
        // endregion

        // region initPayment
        binding.buttonPaymentConfirm.clicks()
            .throttleUi()
            .flatMapSingle { start(EventType.PAGE_PAYMENT_CLICK_CONFIRM, viewModel) {} }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                val checkBox = LayoutInflater.from(this).inflate(R.layout.layout_check_box, null)

                AlertDialog.Builder(this).apply {
                    setView(checkBox)

                    setMessage(R.string.payment_confirm_information)
                    setPositiveButton(R.string.action_confirm) { _, _ ->
                        viewModel.startPayment(
                            checkIfShow = checkBox.findViewById<CheckBox>(R.id.checkbox).isChecked
                        )
                    }
                    setNegativeButton(R.string.action_cancel, null)
                }.show()
            }
        // endregion

        onInitialize(CommonHandlerActionImpl(this))
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ApiErrorFunctionsModule { activity })
            .plus(PassportPaymentModule(activity, savedInstanceState) { providedViewModel ->
                (providedViewModel as? PassportPaymentViewModel)?.let { onProvide(it) }
            })
            .inject(this)
    }

    private fun onProvide(vm: PassportPaymentViewModel) {
        try {
            val startArgs = activity.intentExtractor.extractStartIntent<StartArgs>(intent)
            if (startArgs != null) {
                vm.productId.onNext(startArgs.productId.asOptional())
            } else {
                val args = activity.intentExtractor.extractStartIntent<SchemeArgs>(intent)
                    ?: throw IllegalArgumentException()
                vm.fromDeepLink.onNext(true)
                vm.productId.onNext(args.productId.asOptional())
                val promotionType = args.promotionType?.let {
                    try {
                        PromotionType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        logError(e, vm)
                        PromotionType.UNKNOWN_PROMOTION_TYPE
                    }
                }
                when {
                    promotionType != null -> {
                        vm.promotionType.onNext(promotionType)
                    }

                    args.isTrial -> {
                        vm.promotionType.onNext(PromotionType.PASSPORT_FREE_TRIAL_FOR_1_MONTH)
                    }
                }
            }
        } catch (exception: Exception) {
            logError(exception, vm)
            activity.finish()
        }
    }

    private fun showSnackbar() {
        DesignComponentSnackbar.Builder(activity, binding.background)
            .setText(R.string.passport_payment_history_snackbar)
            .setAnchor(binding.buttonPaymentConfirm)
            .build()
            .show(paddingPx)
    }

    override fun onResume() {
        super.onResume()

        viewModel.productId
            .first()
            .subscribeOnIo()
            .untilLifecycle(activity)
            .subscribeBy(logErrorFunctions.onError) { productId ->
                AnalyticsEvent.View(productId = productId.getOrNull(), pageId = "passport_payment")
                    .logAnalytics()
            }
    }

    inner class BenefitAdapter : ViewBindingItemAdapter<BenefitItemHolder>() {

        override fun getItemViewType(position: Int) = when (getItem(position)) {
            is BenefitItemHolder.Header -> BenefitViewType.HEADER
            is BenefitItemHolder.Gift -> BenefitViewType.GIFT
            is BenefitItemHolder.Divider -> BenefitViewType.FOOTER
        }.ordinal

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<BenefitItemHolder, *, *> {
            return when (BenefitViewType.values()[viewType]) {
                BenefitViewType.HEADER -> BenefitHeaderViewHolder(parent)
                BenefitViewType.GIFT -> BenefitGiftViewHolder(parent)
                BenefitViewType.FOOTER -> BenefitFooterViewHolder(parent)
            }
        }
    }

    inner class BenefitHeaderViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<BenefitItemHolder, BenefitItemHolder.Header, ItemPassportPaymentBenefitHeaderBinding>(
        parent,
        ItemPassportPaymentBenefitHeaderBinding::inflate
    ) {

        override fun onBind(item: BenefitItemHolder.Header, position: Int) {
            binding.textBenefitTitle.setText(item.title)
        }
    }

    inner class BenefitGiftViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<BenefitItemHolder, BenefitItemHolder.Gift, ItemPassportPaymentGiftBinding>(
        parent,
        ItemPassportPaymentGiftBinding::inflate
    ) {

        override fun onBind(item: BenefitItemHolder.Gift, position: Int) {
            binding.textBenefitDescription.setText(item.description)
        }
    }

    inner class BenefitFooterViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<BenefitItemHolder, BenefitItemHolder.Gift, ItemPassportPaymentFooterBinding>(
        parent,
        ItemPassportPaymentFooterBinding::inflate
    )

    inner class TermsAdapter : ViewBindingItemAdapter<TermsItemHolder>() {

        override fun getItemViewType(position: Int) = when (getItem(position)) {
            is TermsItemHolder.Term -> TermsViewType.TERM
            is TermsItemHolder.TermDetail -> TermsViewType.TERM_DETAIL
        }.ordinal

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<TermsItemHolder, *, *> {
            return when (TermsViewType.values()[viewType]) {
                TermsViewType.TERM -> TermViewHolder(parent)
                TermsViewType.TERM_DETAIL -> TermDetailViewHolder(parent)
            }
        }
    }

    inner class TermViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<TermsItemHolder, TermsItemHolder.Term, ItemPassportPaymentTermBinding>(
        parent,
        ItemPassportPaymentTermBinding::inflate
    ) {

        override fun onBind(item: TermsItemHolder.Term, position: Int) {
            binding.textTermTitle.text = item.term.title

            binding.imageTermsLink.setVisible(!item.term.url?.value.isNullOrEmpty())

            // region initTermsCheckbox
            viewModel.selectedTerms
                .flowable()
                .distinctUntilChanged()
                .map { option -> option.map { selectedTerms -> selectedTerms.map { it.value } } }
                .map { option -> option.map { selectedTermIds -> selectedTermIds.contains(item.term.id) } }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) { checked ->
                    binding.textTermTitle.isChecked = checked.getOrFalse()
                }
            // endregion

            // region initListener
            binding.textTermTitle.clicksToCheck()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) { checked ->
                    val selectedTerms =
                        if (checked) viewModel.selectedTerms.value.getOrNull()?.plus(Id(item.term.id)).asOptional()
                        else viewModel.selectedTerms.value.getOrNull()?.minus(Id(item.term.id)).asOptional()

                    viewModel.selectedTerms.onNext(selectedTerms)
                }

            binding.imageTermsLink.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { item.term.url?.value.asOptional() }
                .filter { it.isDefined }
                .map { it.getOrThrow() }
                .map { WebViewActivity.StartArgs(it) }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) { startArgs: WebViewActivity.StartArgs ->
                    activity.intentExtractor.intentOf(WebViewActivity::class).start(activity, startArgs)
                }
            // endregion
        }
    }

    inner class TermDetailViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<TermsItemHolder, TermsItemHolder.TermDetail, ItemPassportPaymentTermDetailBinding>(
        parent,
        ItemPassportPaymentTermDetailBinding::inflate
    ) {

        override fun onBind(item: TermsItemHolder.TermDetail, position: Int) {
            with(binding.textTermDetailTitle) {
                text = item.description
            }

            // region initTermsCheckbox
            viewModel.selectedTerms
                .flowable()
                .distinctUntilChanged()
                .map { option -> option.map { selectedTerms -> selectedTerms.map { it.value } } }
                .map { option -> option.map { selectedTermIds -> selectedTermIds.contains(item.parentId) } }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) { parentChecked ->
                    binding.textTermDetailTitle.isChecked = parentChecked.getOrFalse()
                }
            // endregion

            // region initListener
            binding.textTermDetailTitle.clicksToCheck()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) { checked ->
                    val selectedTerms =
                        if (checked) viewModel.selectedTerms.value.getOrNull()?.plus(Id(item.id)).asOptional()
                        else viewModel.selectedTerms.value.getOrNull()?.minus(Id(item.id)).asOptional()

                    viewModel.selectedTerms.onNext(selectedTerms)
                }
            // endregion
        }
    }

    enum class BenefitViewType : ViewTypeProvider {
        HEADER,
        GIFT,
        FOOTER
    }

    enum class TermsViewType : ViewTypeProvider {
        TERM,
        TERM_DETAIL
    }
}
