/*
 * Runs the payment screen for a passport subscription product. onInject builds the view model, and
 * onProvide feeds it the product id from the launch intent, plus trial and promotion data when the
 * screen was opened by a deep link. onCreate then wires view model streams and click streams to
 * the toolbar, loading state, price texts, benefit list, card info, terms list, agreement
 * checkboxes and confirm button. Nearly every chain reports errors through a handler, resumes,
 * resubscribes when it completes, delivers on the main thread keeping only the latest item, and is
 * disposed with a lifecycle. Term rows subscribe to the shared selected-terms stream on every
 * bind, scoped to the row rather than the activity.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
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
import app.lifecycle7.untilLifecycle
import app.recyclerview.animation.clicksToCheck
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.StartIntentKeys
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import app.rxview.clicks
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

/**
 * Receives its view model and error handlers by injection and its view binding from
 * bindingFactory, so both must be ready before onCreate subscribes.
 */
class PassportPaymentActivity : BaseBindingActivity<ActivityPassportPaymentBinding>() {

    /**
     * Holds values shared by every instance of the screen.
     */
    companion object Companion {

        /**
         * Converted from 14 dp once, when the class is first used, and passed to the snackbar's
         * show call as its spacing.
         */
        internal val paddingPx = DimensionUtils.dpToPx(14)
        internal const val throttleDelayMs: Long = 400
    }

    /**
     * Intent payload for an in-app launch; onProvide tries this first, and the Moshi adapter
     * generated from the annotation parses it.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val productId: String
    ) : StartIntentKeys

    /**
     * Intent payload read only when StartArgs is absent. promotionType arrives as a raw name, and
     * isTrial is used only when that name is null.
     */
    @JsonClass(generateAdapter = true)
    data class SchemeArgs(
        val productId: String,
        val isTrial: Boolean,
        val promotionType: String?
    ) : StartIntentKeys

    /**
     * Supplies the inflate reference the base activity uses to build the binding.
     */
    override fun bindingFactory() = BindingFactory(ActivityPassportPaymentBinding::inflate)

    /**
     * Filled by onInject; onCreate dereferences it right away, so injection must have run first.
     */
    @Inject
    lateinit var viewModel: PassportPaymentViewModel

    /**
     * Shows errors to the user: it is every chain's onError, and it catches errors on click
     * chains.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Catches errors on data chains, where a failure is only logged and the chain resumes.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Held weakly so this field alone does not keep the popup alive; it is null until something
     * assigns it.
     */
    var cardListPopupRef: WeakReference<BottomSheetCardListPopup>? = null

    // Adapters are read back from the recycler views they were set on
    val benefitAdapter: BenefitAdapter?
        get() = binding.recyclerViewBenefit.adapter as? BenefitAdapter

    /**
     * Read back from the recycler view rather than stored, so it is null until onCreate sets the
     * adapter and null if another adapter type replaces it.
     */
    val termsAdapter: TermsAdapter?
        get() = binding.recyclerViewTerms.adapter as? TermsAdapter

    /**
     * Sets the default result, then starts every subscription in one pass; each is disposed when
     * the activity's lifecycle ends.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exit, including back or a failed onProvide, reports RESULT_CANCELED unless a later
        // setResult replaces it.
        activity.setResult(Activity.RESULT_CANCELED)

        // Base Flow
        viewModel.signals()
            .filter(BaseSignalFilter)
            .map { it as BaseViewModel.LoadingState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressConsumer(this))

        // take(1) sits after repeatWhen, so the first close signal completes the chain and the
        // finish handler runs at most once, even if several close signals follow.
        viewModel.signals()
            .filter(BaseCloseSignalFilter)
            .map(ViewModelCastFunction)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FinishConsumer(this))

        // Casts signals that pass the card-list filter and hands them to the consumer that shows
        // the card list; filterActivityStable drops them when the activity is not stable.
        viewModel.signals()
            .filter(ShowCardListSignalFilter)
            .map(ShowCardListSignalCaster)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CardListSignalConsumer(this))

        // Payment success signals reach their listener only while the activity is stable, and on
        // the main thread.
        viewModel.signals()
            .filter(PaymentSuccessSignalFilter)
            .map(PaymentSuccessSignalCaster)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PaymentSuccessListener(this))

        // The filter is named for terms, but the cast is to EmptySignal, so the two must keep
        // selecting the same signal type or the map throws. The handler receives the signal.
        viewModel.signals()
            .filter(TermsSignalFilter)
            .map { it as PassportPaymentViewModel.EmptySignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SnackbarSignalHandler(this))

        // Migration-required signals are cast and passed to the dialog handler on the main thread.
        viewModel.signals()
            .filter(RequireMigrationFilter)
            .map { it as PassportPaymentViewModel.RequireMigrationSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = MigrationDialogHandler(this))

        // Throttled toolbar navigation clicks go through the same path as the system back button.
        // Click errors use the dialog handler, not the log handler.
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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LoadingVisibilitySetter(this))
        // endregion

        // region initPriceTexts
        viewModel.getPriceTexts()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PriceTextsSetter(this))
        // endregion

        // region preloadBenefit
        binding.recyclerViewBenefit.run {
            // Set before any list stream can deliver, so benefitAdapter is non-null by the time
            // the main-thread submitter runs.
            adapter = BenefitAdapter()
            // A vertical list; without a layout manager the recycler view lays out no rows.
            layoutManager = LinearLayoutManager(context)
            recycledViewPool.run {
                // Caps the recycled-view pool for each benefit view type using the id and size
                // each enum constant supplies.
                BenefitViewType.values().forEach { setMaxRecycledViews(it.viewType, it.poolSize) }
            }
            // With no item animator, each newly submitted list redraws rows without change
            // animations.
            itemAnimator = null
        }
        // endregion

        // region initBenefitHeader
        viewModel.subscriptionProductView
            .flowable()
            .distinctUntilChanged()
            .map { option -> option.getOrNull()?.product?.name.orEmpty() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BenefitTextSetter(this))
        // endregion

        // region initBenefitList
        viewModel.getGiftItems()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BenefitListSubmitter(this))
        // endregion

        // region initBenefit
        binding.containerBenefit.clicks()
            .map(NotExpandedPredicate(this))
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BenefitExpandSetter(this))
        // endregion

        // region initUserInfo
        viewModel.getUserPayment()
            .distinctUntilChanged()
            .filter { it.second != null }
            .map { (phone, card) -> phone to card!! }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UserInfoConsumer(this))

        // Unlike most chains, this one has no filterActivityStable or observeOnMain step, so the
        // handler runs on the thread the click is emitted on.
        binding.containerUserInfo.changeCardClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                // The change-card button is deactivated before the request, so it stays off until
                // other code turns it back on.
                binding.containerUserInfo.isButtonChangeCardActivated = false
                // The view model answers this request through the card-list signal handled earlier
                // in onCreate.
                viewModel.requestCardList()
            }
        // endregion

        // region preloadTerms
        binding.recyclerViewTerms.run {
            // Created before initTerms subscribes, so termsAdapter is non-null when the submitter
            // runs on the main thread.
            adapter = TermsAdapter()
            // A vertical list; the terms list needs it to lay out any rows.
            layoutManager = LinearLayoutManager(context)
            recycledViewPool.run {
                // Pool caps come from each TermsViewType constant, in the same way as for
                // benefits.
                TermsViewType.values().forEach { setMaxRecycledViews(it.viewType, it.poolSize) }
            }
            // No item animator, so toggling terms and resubmitting the list do not animate rows.
            itemAnimator = null
        }
        // endregion

        // region initTerms
        viewModel.getTermItems()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsListSubmitter(this))
        // endregion

        // region initTermsCheckbox
        viewModel.selectedTerms
            .flowable()
            .distinctUntilChanged()
            .map(TermsAllSelectedFunction())
            .map { it.getOrFalse() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AllSelectCheckSetter(this))
        // endregion

        // region initAdditionalAgreeCheckbox
        viewModel.getAdditionalTerm()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AdditionalAgreementSetter(this))

        // Keeps the additional-agreement checkbox bound to the view model's flag.
        // distinctUntilChanged skips repeats, so the checkbox is rebound only when the flag flips.
        viewModel.isAdditionalTermChecked
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CheckButtonBinder(this))
        // endregion

        // region initListener
        binding.checkButtonAllSelect.clicksToCheck()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SelectAllTermsCallback(this))

        // The checked state from each throttled click goes to the view model through the consumer;
        // the checkbox follows it back through the chain above.
        binding.checkButtonAdditionalAgreement.clicksToCheck()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AdditionalTermCheckedConsumer(this))
        // endregion

        // region initConfirmButton
        viewModel.getConfirmButtonText()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ConfirmButtonTextUpdater(this))

        // combineLatest waits until both the enabled flag and the tooltip message have emitted,
        // then emits the newest pair each time either changes. For example, enabled=false first
        // and tooltip "X" later gives one pair (false, "X") at that later moment.
        Flowables.combineLatest(
            viewModel.isConfirmButtonEnabled(),
            viewModel.getTooltipMessage()
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ConfirmButtonStateUpdater(this))
        // endregion

        // region initPayment
        binding.buttonPaymentConfirm.clicks()
            .throttleUi()
            .flatMapSingle(PaymentFlowMapper(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { RegisterAlertDialogShower(this)(Unit) })
        // endregion

    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ApiErrorFunctionsModule { activity })
            .plus(PassportPaymentModule(activity, savedInstanceState) { providedViewModel ->
                (providedViewModel as? PassportPaymentViewModel)?.let { onProvide(it) }
            })
            .inject(this)
    }

    /**
     * Moves launch arguments into the view model's subjects. Any exception inside it is logged and
     * closes the screen instead of leaving it without a product.
     */
    private fun onProvide(vm: PassportPaymentViewModel) {
        try {
            // An in-app launch takes this branch and pushes only the product id; deep-link fields
            // stay unset.
            val startArgs = StartArgs::class.extractFrom(intent)
            if (startArgs != null) {
                vm.productId.onNext(startArgs.productId.asOptional())
            } else {
                // If neither payload can be read, the exception jumps to the catch below, which
                // finishes the activity.
                val args = SchemeArgs::class.extractFrom(intent)
                    ?: throw IllegalArgumentException()
                // Marked as a deep link before the product id is pushed, so anything reading the
                // product id already sees the flag.
                vm.fromDeepLink.onNext(true)
                vm.productId.onNext(args.productId.asOptional())
                // A null name gives a null promotionType. An unknown name, for example "FOO",
                // makes valueOf throw; that error is logged and UNKNOWN_PROMOTION_TYPE is used
                // instead.
                val promotionType = args.promotionType?.let {
                    try {
                        PromotionType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        logError(e, vm)
                        PromotionType.UNKNOWN_PROMOTION_TYPE
                    }
                }
                when {
                    // An explicit promotion, even the unknown fallback, wins over isTrial.
                    promotionType != null -> {
                        vm.promotionType.onNext(promotionType)
                    }

                    // Reached only when no promotion name came in. If isTrial is also false,
                    // nothing is pushed to promotionType.
                    args.isTrial -> {
                        vm.promotionType.onNext(PromotionType.PASSPORT_FREE_TRIAL_FOR_1_MONTH)
                    }
                }
            }
        } catch (exception: Exception) {
            // Logged with the view model, then the activity finishes with the RESULT_CANCELED set
            // in onCreate.
            logError(exception, vm)
            activity.finish()
        }
    }

    /**
     * Shows the payment-history message anchored to the confirm button, spaced by paddingPx.
     */
    fun showSnackbar() {
        DesignComponentSnackbar.Builder(activity, binding.background)
            .setText(R.string.passport_payment_history_snackbar)
            .setAnchor(binding.buttonPaymentConfirm)
            .build()
            .show(paddingPx)
    }

    /**
     * Logs a page-view event on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()

        // first() takes a single productId value and completes. An empty Optional logs the event
        // with a null component id.
        viewModel.productId
            .first()
            .subscribeOnIo()
            .untilLifecycle(activity)
            .subscribeBy(logErrorFunctions.onError) { productId ->
                AnalyticsEvent.View(component_id = productId.getOrNull(), page_name = "passport_payment")
                    .logAnalytics()
            }
    }

    /**
     * An inner class, so its view holders can reach the activity's viewModel, error handlers and
     * lifecycle.
     */
    inner class BenefitAdapter : ViewBindingItemAdapter<BenefitItemHolder>() {

        /**
         * The enum ordinal is the view type, and a Divider item is drawn as FOOTER. For example, a
         * Gift gives GIFT, whose ordinal is 1.
         */
        override fun getItemViewType(position: Int) = when (getItem(position)) {
            is BenefitItemHolder.Header -> BenefitViewType.HEADER
            is BenefitItemHolder.Gift -> BenefitViewType.GIFT
            is BenefitItemHolder.Divider -> BenefitViewType.FOOTER
        }.ordinal

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<BenefitItemHolder, *, *> {
            // Turns the ordinal back into a constant. Ordinal 1 gives values()[1] = GIFT, which
            // builds a BenefitGiftViewHolder. Both directions use the same enum order, so they
            // stay in step.
            return when (BenefitViewType.values()[viewType]) {
                BenefitViewType.HEADER -> BenefitHeaderViewHolder(parent)
                BenefitViewType.GIFT -> BenefitGiftViewHolder(parent)
                BenefitViewType.FOOTER -> BenefitFooterViewHolder(parent)
            }
        }
    }

    /**
     * Inflates the header row layout for Header items.
     */
    inner class BenefitHeaderViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<BenefitItemHolder, BenefitItemHolder.Header, ItemPassportPaymentBenefitHeaderBinding>(
        parent,
        ItemPassportPaymentBenefitHeaderBinding::inflate
    ) {

        /**
         * Only the title is bound; the header has no click handling.
         */
        override fun onBind(item: BenefitItemHolder.Header, position: Int) {
            binding.textBenefitTitle.setText(item.title)
        }
    }

    /**
     * Inflates one gift row for each Gift item.
     */
    inner class BenefitGiftViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<BenefitItemHolder, BenefitItemHolder.Gift, ItemPassportPaymentGiftBinding>(
        parent,
        ItemPassportPaymentGiftBinding::inflate
    ) {

        /**
         * Shows the gift description; the row has no subscriptions, so rebinding it costs nothing
         * extra.
         */
        override fun onBind(item: BenefitItemHolder.Gift, position: Int) {
            binding.textBenefitDescription.setText(item.description)
        }
    }

    /**
     * Inflates the footer layout and binds no data.
     */
    inner class BenefitFooterViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<BenefitItemHolder, BenefitItemHolder.Gift, ItemPassportPaymentFooterBinding>(
        parent,
        ItemPassportPaymentFooterBinding::inflate
    )

    /**
     * Inner class for the same reason as BenefitAdapter. Its term rows subscribe to view model
     * state directly.
     */
    inner class TermsAdapter : ViewBindingItemAdapter<TermsItemHolder>() {

        /**
         * Term maps to TERM (ordinal 0) and TermDetail to TERM_DETAIL (ordinal 1).
         */
        override fun getItemViewType(position: Int) = when (getItem(position)) {
            is TermsItemHolder.Term -> TermsViewType.TERM
            is TermsItemHolder.TermDetail -> TermsViewType.TERM_DETAIL
        }.ordinal

        /**
         * Reverses the ordinal mapping, so a view type outside 0..1 would throw an index error.
         */
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<TermsItemHolder, *, *> {
            return when (TermsViewType.values()[viewType]) {
                TermsViewType.TERM -> TermViewHolder(parent)
                TermsViewType.TERM_DETAIL -> TermDetailViewHolder(parent)
            }
        }
    }

    /**
     * A main term row with a checkbox, a title and an optional link icon.
     */
    inner class TermViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<TermsItemHolder, TermsItemHolder.Term, ItemPassportPaymentTermBinding>(
        parent,
        ItemPassportPaymentTermBinding::inflate
    ) {

        /**
         * Each bind adds new subscriptions scoped to this holder through untilLifecycle(this), so
         * their disposal follows the holder's lifecycle.
         */
        override fun onBind(item: TermsItemHolder.Term, position: Int) {
            // Title text comes straight from the term model.
            binding.textTermTitle.text = item.term.title

            // The link icon shows only when the URL and its value are non-null and non-empty; a
            // blank URL hides it.
            binding.imageTermsLink.setVisible(!item.term.url?.value.isNullOrEmpty())

            // region initTermsCheckbox
            viewModel.selectedTerms
                .flowable()
                .distinctUntilChanged()
                .map(SelectedTermsLookup())
                .map(TermCheckedMapper(item))
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsCheckedUpdater(this))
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
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermSelectionHandler(this@PassportPaymentActivity, item))

            // Link clicks look up the term's URL as an optional, drop empty results, and open a
            // web view with it. getOrThrow cannot fail here because the filter before it passes
            // only defined values.
            binding.imageTermsLink.clicks()
                .throttleUi()
                .filterActivityStable()
                .map(TermUrlProvider(item))
                .filter { it.isDefined }
                .map { it.getOrThrow() }
                .map { WebViewActivity.StartArgs(it) }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = WebViewLaunchHandler(this@PassportPaymentActivity))
            // endregion
        }
    }

    /**
     * A sub-row under a term that shows descriptive text tied to its parent term.
     */
    inner class TermDetailViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<TermsItemHolder, TermsItemHolder.TermDetail, ItemPassportPaymentTermDetailBinding>(
        parent,
        ItemPassportPaymentTermDetailBinding::inflate
    ) {

        /**
         * Binds the text and then subscribes, scoped to this holder, to the parent term's checked
         * state.
         */
        override fun onBind(item: TermsItemHolder.TermDetail, position: Int) {
            // Only the description is set on the title view here; its checked state comes from the
            // chain below.
            with(binding.textTermDetailTitle) {
                text = item.description
            }

            // region initTermsCheckbox
            viewModel.selectedTerms
                .flowable()
                .distinctUntilChanged()
                .map(SelectedTermsLookup())
                .map(ParentTermCheckedMapper(item))
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TitleCheckedConsumer(this))
            // endregion

            // region initListener
            binding.textTermDetailTitle.clicksToCheck()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermSelectionConsumer(this@PassportPaymentActivity, item))
            // endregion
        }
    }

    /**
     * The constants' order sets the view-type ordinals, and the pool loop in onCreate walks all of
     * them.
     */
    enum class BenefitViewType : ViewTypeProvider {
        /**
         * Ordinal 0: the section title row.
         */
        HEADER,
        /**
         * Ordinal 1: one row per gift.
         */
        GIFT,
        /**
         * Ordinal 2: also used for Divider items.
         */
        FOOTER
    }

    /**
     * The order sets the ordinals that TermsAdapter returns and decodes.
     */
    enum class TermsViewType : ViewTypeProvider {
        /**
         * Ordinal 0: a selectable term with an optional link.
         */
        TERM,
        /**
         * Ordinal 1: the detail text under a term.
         */
        TERM_DETAIL
    }
}
