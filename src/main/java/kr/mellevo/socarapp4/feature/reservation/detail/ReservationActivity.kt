/*
 * Builds the reservation form as one RecyclerView of typed rows fed by ReservationViewModel, and
 * turns the view model's signals into dialogs, snackbars, toasts, scrolls and launched screens.
 * Injection runs through onInject, whose view-model callback calls onProvide to copy the intent's
 * StartArgs into the view model's relays. onCreate then wires each signal, state relay and toolbar
 * or button click into an Rx pipeline that ends with the activity lifecycle. The view model's
 * taskList feeds ItemAdapter, which maps every ItemHolder subtype to a ViewHolderType and an inner
 * holder; holders bind their row's expression, subscribe to shared relays such as blockAction, the
 * expanded flags and the check lists, and send taps back through view-model calls. The total price
 * row hosts nested adapters for price detail, affiliate discounts and credits, and onResume asks
 * the view model for banners and a refresh each time the screen comes back.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import app.format.toCalendar
import app.format.toWon
import app.dimension.DimensionUtils
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.jvmName
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AdditionalCreditItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder
import app.fileops.logError
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import io.reactivex.Flowable
import rx.single.flatFilter
import rx.single.subscribeOnIo
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemFooter40dpBinding
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.combineLatest
import java.time.LocalDateTime
import kr.mellevo.designsystem.button.DesignComponentButton
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.flatMapSingleIf
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import app.rxview.clicks
import ui.recycler.ViewTypeProvider
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReserveAffiliateDiscountBinding
import app.ui.extensions.throttleUi
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AffiliateDiscountItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.AdditionalDiscount
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.AdditionalDiscountHeader
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.AdditionalDiscountTail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.CarDetail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.CorpBusiness
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.DeliveryAdditional
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.DrivePriceDetail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.Header
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.Insurance
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.InsuranceHeader
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.InsuranceTail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.LoadingIndicator
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.Location
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.Payment
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.PersonalBusiness
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationAgreement
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationDivider
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationInformation
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationRule
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationSubtitle
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationTail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationTerms
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RentalTime
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.SpaceItem
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.SubPayment
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.TotalPrice
import mellevo.Mellevo.databinding.ItemCommonSpaceBinding
import mellevo.Mellevo.databinding.ItemDottedDividerWithBackgroundBinding
import mellevo.Mellevo.databinding.ItemReserveHeaderBinding
import mellevo.Mellevo.databinding.ItemReserveInsuranceHeaderBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationTailBinding
import android.view.ContextThemeWrapper
import android.view.View
import com.bumptech.glide.Glide
import app.ui.extensions.setVisible
import kr.mellevo.designsystem.tags.DesignComponentTags2
import kr.mellevo.protocol.server.RentalDiscount
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AdditionalCreditItemHolder.Credit
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.Spacer
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.TermItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.TermItemHolder.Term
import rx.single.filterDefined
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountHeaderBinding
import mellevo.Mellevo.databinding.ItemReserveSummaryAdditionalCreditBinding
import app.uri.isNotEmpty
import app.uri.spanUnderLine
import app.uri.spanHtml
import kr.mellevo.protocol.server.CarRentalRegulationAgreement
import rx.single.flatMapSingleWhen
import mellevo.Mellevo.databinding.ItemReserveCarDetailBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationAgreementBinding
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls
import app.web.WebUrls.INSURANCE_PRODUCT_FAQ_URL
import mellevo.Mellevo.databinding.ItemReserveInsuranceBinding
import mellevo.Mellevo.databinding.ItemReserveInsuranceTailBinding
import mellevo.Mellevo.databinding.ItemReserveDrivePriceBinding
import mellevo.Mellevo.databinding.ItemReserveDevlieryLocationDetailBinding
import mellevo.Mellevo.databinding.ItemReserveCorpBusinessBinding
import mellevo.Mellevo.databinding.ItemReserveLocationBinding
import app.lifecycle7.untilDetach
import android.net.Uri
import com.jakewharton.rxbinding3.widget.checkedChanges
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import mellevo.Mellevo.databinding.ItemReservePaymentBinding
import mellevo.Mellevo.databinding.ItemReservePersonalBusinessBinding
import mellevo.Mellevo.databinding.ItemReservePriceDetailBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationInformationBinding
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions
import mellevo.Mellevo.databinding.ItemReserveRegulationRuleBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationSubtitleBinding
import mellevo.Mellevo.databinding.ItemReserveRentTimeBinding
import mellevo.Mellevo.databinding.ItemReserveSubPaymentBinding
import app.state.ResultCodes
import app.state.StartIntentKeys
import app.recyclerview.animation.clicksToCheck
import app.ui.extensions.expandTouchArea
import mellevo.Mellevo.databinding.ItemReserveRegulationTermBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationTermsBinding
import mellevo.Mellevo.databinding.ItemReserveTotalPriceBinding
import kr.mellevo.socarapp4.feature.reservation.detail.expression.DiscountDetailExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.VoucherDetailExpression
import mellevo.Mellevo.databinding.LayoutReserveVoucherBinding
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.DetailPriceItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.expression.PriceDetailExpression
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.reservation.detail.expression.TotalPriceExpression

/**
 * The inner holders and adapters read viewModel, binding and the two injected error handlers of
 * the enclosing activity directly, so they only work inside a live instance. onCreate reads
 * viewModel as well, which means injection through onInject has to have run before it; otherwise
 * the lateinit access throws.
 */
@Suppress("TooManyFunctions")
class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {
    /**
     * Serves both the LoadingIndicator and the Footer rows, which share FOOTER_FILLER. It only
     * inflates its layout and binds nothing per item.
     */
    inner class FooterViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.LoadingIndicator, ItemFooter40dpBinding>(parent, ItemFooter40dpBinding::inflate)

    /**
     * Backs both credit lists inside the total price row, the expected credits and the additional
     * credits.
     */
    inner class AdditionalCreditAdapter : ViewBindingItemAdapter<AdditionalCreditItemHolder>() {
        /**
         * Every position reports the single ELEMENT type, so the position is never looked at.
         */
        override fun getItemViewType(position: Int): Int = AdditionalCreditViewType.ELEMENT.viewType

        /**
         * Whatever viewType arrives, the row is an AdditionalCreditViewHolder, matching the one
         * type reported above.
         */
        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<AdditionalCreditItemHolder, *, *> = AdditionalCreditViewHolder(parent)
    }

    /**
     * The launchers are fields so they are registered while the activity is being constructed,
     * before it starts, as registerForActivityResult requires. Each pairs the plain
     * StartActivityForResult contract with a listener that gets this activity as both context and
     * lifecycle owner; this one hands results to DateTimePickerResultListener.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DateTimePickerResultListener(
            context = this,
            lifecycleOwner = this
        )
    )
    /**
     * Results of screens started through this launcher go to LocationMapResultListener.
     */
    val secondResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LocationMapResultListener(
            context = this,
            lifecycleOwner = this
        )
    )
    /**
     * Results of screens started through this launcher go to ReservationFinishResultListener.
     */
    val thirdResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ReservationFinishResultListener(
            context = this,
            lifecycleOwner = this
        )
    )
    /**
     * Results of screens started through this launcher go to RentDetailResultListener.
     */
    val fourthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RentDetailResultListener(
            context = this,
            lifecycleOwner = this
        )
    )
    /**
     * CarDetailViewHolder launches both its more button's car class page and its help page through
     * this one, so whatever those web views return is handled by CouponResultListener.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CouponResultListener(
            context = this,
            lifecycleOwner = this
        )
    )
    /**
     * Results of screens started through this launcher go to UseExtraDiscountResultHandler.
     */
    val sixthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        UseExtraDiscountResultHandler(
            context = this,
            lifecycleOwner = this
        )
    )
    /**
     * Results of screens started through this launcher go to VoucherResultHandler.
     */
    val seventhResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VoucherResultHandler(
            context = this,
            lifecycleOwner = this
        )
    )
    /**
     * Results of screens started through this launcher go to BusinessProfileResultHandler.
     */
    val eighthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BusinessProfileResultHandler(
            context = this,
            lifecycleOwner = this
        )
    )
    /**
     * The web authentication pipeline uses this launcher only when its signal reports
     * wasBackground, and the results reach PaymentAuthResultListener. Other authentication intents
     * are started with startActivityForResult and their own request code.
     */
    val ninthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PaymentAuthResultListener(
            context = this,
            lifecycleOwner = this
        )
    )

    /**
     * Gives the base class the inflater for ActivityReserveBinding; every binding.* access in this
     * class reads views from that layout.
     */
    override fun createAdapter(): BaseBindingActivity<ActivityReserveBinding>.BindingFactory = BindingFactory(ActivityReserveBinding::inflate)

    /**
     * Filled by onInject. onProvide seeds its relays from the start arguments, and every pipeline
     * and holder below reads from it.
     */
    @Inject
    lateinit var viewModel: ReservationViewModel

    /**
     * Used as onError by nearly every subscription, and as the catch handler on the click
     * pipelines.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Catch handler on the view-model stream pipelines, where an error is logged and the stream
     * resumes. It is also onError for the first state pipeline and for some row bindings.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Returns null rather than throwing when the list has no adapter, or one of another type.
     * onCreate itself casts with the throwing `as` instead.
     */
    val adapter: ItemAdapter?
        get() = binding.recyclerView.adapter as? ItemAdapter

    /**
     * Copies the start arguments from the launching intent into the view model's relays, one relay
     * per option. Any exception on the way is logged against the model and the activity is
     * finished instead of running with partial arguments. Such an exception can be the `!!` on a
     * missing extra, a failed cast or a relay throwing.
     */
    private fun onProvide(model: ReservationViewModel) {
        try {
            // Start args are stored in the intent under the class name with a "<start-intent-args>" suffix
            val argsClass = StartArgs::class
            // The extractor looks the extra up under the composed key and the class. When nothing
            // is found, the `!!` throws a NullPointerException, which lands in the catch below.
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass
            )!! as StartArgs
            // Example: a start at 10:00 gives a Calendar at 10:00. Adding 20 minutes moves it to
            // 10:20, and that instant in epoch milliseconds becomes invalidStartAt.
            val calendar = args.reservationOptions.interval.startAt.toCalendar()
            calendar.add(Calendar.MINUTE, 20)
            model.invalidStartAt.onNext(calendar.timeInMillis)
            // Packs car class, interval, start and end points and the rental option into one
            // ItineraryLocationDetail. The relay carries an Optional, hence the asOptional wrap.
            model.itineraryLocationDetail.onNext(
                ReservationViewModel.ItineraryLocationDetail(
                    args.reservationOptions.carClass,
                    args.reservationOptions.interval,
                    args.reservationOptions.startPoint,
                    args.reservationOptions.endPoint,
                    args.reservationOptions.rentalOption
                ).asOptional()
            )
            // The billing's discount options go through unchanged.
            model.discountOptions.onNext(args.reservationOptions.billing.discountOptions)
            model.insuranceOptions.onNext(args.reservationOptions.insuranceOptions)
            // Publishes true when the insurance option list has at least one entry; an empty list
            // publishes false.
            model.needInsuranceOptions.onNext(args.reservationOptions.insuranceOptions.isNotEmpty())
            // The preselected insurance option is wrapped with asOptional, as the relay expects.
            model.selectInsuranceOption.onNext(args.reservationOptions.insuranceOption.asOptional())
            // Without a value from the caller, both take the StartArgs defaults: false here, and a
            // null type below. The null type is wrapped by asOptional, and readers unwrap it with
            // getOrNull.
            model.fromChangedDeliveryUx.onNext(args.fromChangedDeliveryUx)
            model.combinedReservationType.onNext(args.combinedReservationType.asOptional())
        } catch (e: Exception) {
            e.logError(model)
            activity.finish()
        }
    }

    /**
     * Blank or empty text shows nothing. Otherwise a basic snackbar is built on the background
     * view, anchored to buttonGroup, and shown with snackBarOffsetPx, which is 16dp converted to
     * pixels.
     */
    fun showSnackBar(text: String) {
        if (text.isNotBlank()) {
            DesignComponentSnackbar.Builder(activity, binding.background)
                .setStyle(DesignComponentSnackbar.Style.BASIC)
                .setText(text)
                .setAnchor(binding.buttonGroup)
                .build()
                .show(snackBarOffsetPx)
        }
    }

    /**
     * Keeps an item only when blockAction's current value, read once with first() on the io
     * scheduler, is false. While the view model reports the screen blocked, items routed through
     * here are dropped, not queued. Example: blockAction true is mapped to false and the item is
     * filtered out.
     */
    fun <T : Any> Flowable<T>.filterUnblocked(): Flowable<T> = flatFilter { viewModel.blockAction.first().map { it.not() }.subscribeOnIo() }

    // The screens the price rows open, through the launchers kept for them.
    private fun startSelectCoupon(args: kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity.StartArgs) = CouponLauncher(this)(args)
    /**
     * Each start helper builds a fresh launcher object around this activity and invokes it with
     * the given arguments.
     */
    private fun startCreditDiscount(args: kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity.StartArgs) = UseExtraDiscountLauncher(this)(args)
    private fun startVoucher(args: kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity.StartArgs) = VoucherStarter(this)(args)
    /**
     * Wraps a bare url in WebViewActivity.StartArgs. openFaqWebView(url) below makes the same call
     * under the name the banner click passes as a function reference.
     */
    private fun startWebView(url: String) = WebViewStartHandler(this)(kr.mellevo.socarapp4.feature.webview.WebViewActivity.StartArgs(url))
    private fun openFaqWebView(url: String) = startWebView(url)

    /** Closing a KTX reservation ends the screen with the KTX close result, as the alert's close action does. */
    private fun ReservationViewModel.cancelKtxPayment() = BizAlertClickListener(this@ReservationActivity, 2).onClick(null, 0)

    /** Selecting an additional discount row marks its option and applies it. */
    private fun app.relay.StateRelay<Optional<String>>.set(option: kr.mellevo.protocol.server.AdditionalDiscountOption.Option) {
        // The relay gets the selected option's id first, so the rows' checked state moves to it.
        // Then onSelectAdditionalDiscount runs with the same id.
        onNext(option.additionalDiscountId.asOptional())
        viewModel.onSelectAdditionalDiscount(option.additionalDiscountId)
    }

    /** A term's link opens through the screen's opener. */
    private fun ReservationViewModel.onClickTermLink(term: kr.mellevo.protocol.server.CarRentalRegulationTerm) = RegulationTermOpener(this@ReservationActivity, term)(Unit)

    /** Logs the credit's click, then gives the web view intent of its [link]. */
    private fun Credit.postEvent(link: String): Single<Intent> = Single.fromCallable {
        // Runs on subscription, once per click: the click is first logged through
        // CreditRegisterClickHandler, then the link becomes a WebViewActivity intent. A throw from
        // either step becomes the Single's error, which the holder's pipeline hands to its catch
        // handler.
        CreditRegisterClickHandler(this)()
        WebViewActivity.StartArgs(link).toIntent(activity)
    }
    /**
     * Formats the preview's totalPrice with toWon into the _won string. With no preview the result
     * is the empty string, which the total price pipeline in onCreate holds back.
     */
    private fun getTotalPriceText(rentalPrice: Optional<kr.mellevo.protocol.server.PreviewCarRentalResult>, isKtx: Boolean): String =
        rentalPrice.getOrNull()?.let { getString(R.string._won, it.totalPrice.toWon()) }.orEmpty()
    /**
     * Overload taking the total price holder: whichever holder calls it, it opens the credit FAQ
     * page. The expected-credit help icon calls this overload, while the banner click's String
     * reference resolves to the url overload above.
     */
    private fun openFaqWebView(holder: TotalPriceViewHolder) = startWebView(WebUrls.CREDIT_FAQ_URL)
    /**
     * Reads the current discountSectionBanner once and keeps only its linkUrl; an empty banner
     * gives an empty Optional.
     */
    private fun onDiscountBannerClick(): Single<Optional<String>> = viewModel.discountSectionBanner.first().map { banner -> banner.map { it.linkUrl } }
    /**
     * False both for an empty Optional and for an empty url string, so the banner click pipeline
     * stops at either.
     */
    private fun isAvailableToRedirect(link: Optional<String>) = !link.getOrNull().isNullOrEmpty()

    /** Shows or hides a row's view, as the holders below call it. */
    private fun setVisible(view: android.view.View, isVisible: Boolean) = view.setVisible(isVisible)

    /**
     * Asks the view model for the title text, keyed only on isKtx of the given type; a null type
     * is passed to isKtx as it is.
     */
    private fun getToolbarTitle(type: CombinedReservationType?) = viewModel.getTitleText(type.isKtx)

    /** Finishes with the paging transition, as the flows below leave the screen. */
    private fun finishWithPaging() = activity.finishWithTransition().asPaging()

    /** The same gate in the call form the signal flows use. */
    @JvmName("filterUnblockedOf")
    fun <T : Any> filterUnblocked(source: Flowable<T>): Flowable<T> = source.filterUnblocked()

    companion object {
        // The pixel values here are computed once, when the companion object is first used.
        val footerHeightPx = DimensionUtils.dpToPx(72)
        /** The screen's result codes, under the names its callers use. */
        val ReservationResultCodes get() = ViewTypeIdSequence
        val ResultCode get() = ViewTypeIdSequence
        val ResultCodes get() = ViewTypeIdSequence
        // Offset given to the snackbar's show call in showSnackBar.
        val snackBarOffsetPx = DimensionUtils.dpToPx(16)
        private val smallGapPx = DimensionUtils.dpToPx(8)
        // Three seconds as 3000 milliseconds; LocationViewHolder waits this long before hiding the
        // one-way tooltip.
        val onewayTooltipDuration = TimeUnit.SECONDS.toMillis(3)
            @JvmField
        val smallGap: Int = DimensionUtils.dpToPx(8)
    }
    /**
     * Hands out codes through ResultCodes.next() in declaration order, so CART_CARSHARING is drawn
     * before CLOSE_KTX and swapping the two lines swaps their values. onCreate reads
     * RESULT_CANCELED from this object too.
     */
    object ViewTypeIdSequence : ResultCodes() {

        val CART_CARSHARING: Int = next()
        val CLOSE_KTX: Int = next()
    }

    /**
     * Inflates the closing row of the additional discount block and has no per-item binding.
     */
    inner class AdditionalDiscountTailViewHolder(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.AdditionalDiscountTail, ItemReserveAdditionalDiscountTailBinding>(parent, ItemReserveAdditionalDiscountTailBinding::inflate)

    /**
     * Binds one affiliate discount: its name and its already formatted price text, with no click
     * handling.
     */
    inner class AffiliateDiscountViewHolder(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.AffiliateDiscountItemHolder, ReservationViewModel.AffiliateDiscountItemHolder.Discount, ItemReserveAffiliateDiscountBinding>(parent, ItemReserveAffiliateDiscountBinding::inflate) {
        override fun onBind(item: ReservationViewModel.AffiliateDiscountItemHolder.Discount, position: Int) {
            binding.run {
                textAffiliateDiscountName.text = item.affiliateDiscount.name
                textAffiliateDiscountAmount.text = item.affiliateDiscount.price
            }
        }
    }

    /**
     * First a cancelled result is set, then every signal, state and click stream is subscribed.
     * The list adapter is assigned midway and back-key handling is added at the end. Most
     * pipelines share one shape: filter the signal type and cast, log and resume on errors,
     * resubscribe on completion, subscribe on io and observe on main, keep the latest under
     * backpressure, and dispose with the activity lifecycle. The ones that cast
     * binding.recyclerView.adapter to ItemAdapter rely on the assignment further down in this
     * method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until some flow sets another result, leaving the screen reports RESULT_CANCELED to the
        // caller.
        activity.setResult(ViewTypeIdSequence.RESULT_CANCELED)

        // doOnTerminate finishes the activity if the upstream completes or errors through the
        // resume handling. take(1) cancelling the upstream after the first state is a
        // cancellation, not a termination, so it does not trigger that finish.
        viewModel.signals()
            .filter(BaseSignalFilter)
            .map(BaseResultCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { finish() }
            // Only the first state reveals the form: a later one (a coupon or card change blocks
            // the UI) would clear rows that the item list doesn't send again.
            .take(1)
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = logErrorFunctions.onError) {
                // An empty list is submitted first. Its commit callback then jumps the list to the
                // top, hides the loading progress and shows amountInputWrapLayout, so the form
                // appears only after the list update has been applied.
                binding.recyclerView.apply {
                    (adapter as ItemAdapter).submitList(listOf()) {
                        scrollToPosition(0)
                        binding.progressBaseLoading.isGone = true
                        binding.amountInputWrapLayout.isGone = false
                    }
                }
            }

        // Shows a one-button notice dialog for each such signal; the signal's contents are not
        // read.
        viewModel.signals()
            .filter(ReturnFlowSignalFilter)
            .map(ReservationStateCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                activity.showAlertDialog {
                    title(R.string.reserve_not_supported_fullpayment_description_title)
                    description(R.string.reserve_not_supported_fullpayment_description)
                    defaultButton(R.string.alert_ok)
                    show()
                }
            })

        // With shouldAlert set, the presenter shows an alert built from the signal. Without it,
        // the screen closes at once with the paging transition.
        viewModel.signals()
            .filter(IsReturnToCarListSignal)
            .map(CastToReturnToCarListSignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                if (it.shouldAlert) {
                    ReturnToCarListAlertPresenter(this)(it)
                } else {
                    finishWithPaging()
                }
            })

        // The cast is generic over the signal types, and LocationBottomSheetHandler receives each
        // ShowLocationBottomSheet value.
        viewModel.signals()
            .filter(LocationBottomSheetFilter)
            .map(ShowLocationBottomSheetCast<Any, ReservationViewModel.ShowLocationBottomSheet>())
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LocationBottomSheetHandler(this))

        // Each invalid-card signal goes to InvalidCardAlertHandler on the main thread.
        viewModel.signals()
            .filter(InvalidCardPredicate)
            .map(CastToInvalidCard)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = InvalidCardAlertHandler(this))

        // Each recommended rental time signal goes to RecommendRentalTimeDialogShower.
        viewModel.signals()
            .filter(IsRecommendRentalTimeSignal)
            .map(CastToRecommendRentalTimeSignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RecommendRentalTimeDialogShower(this))

        // A successful reservation signal goes to ReserveSuccessHandler, built around this
        // activity.
        viewModel.signals()
            .filter(ReserveSuccessFilter)
            .map(ReserveSuccessCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReserveSuccessHandler(this))

        // A cart completion signal goes to CartResultFinisher, built around this activity.
        viewModel.signals()
            .filter(CartCompleteSignalFilter)
            .map(ReservationSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CartResultFinisher(this))

        // Shows the too-long alert with the rental's name in its message. When the alert's result
        // arrives, the pickup date and then the return date are replaced with those carried by the
        // event. Only after both does setMinRentMinute run, reading zonedBeginDateTime and the
        // rental's minUsageTime.
        viewModel.signals()
            .filter(EventFilterE)
            .map(ReservationEventCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { reservationEvent ->
                val name = viewModel.rentalInfo.name
                // String.format puts rentalInfo.name into the localized message's placeholder.
                val message = String.format(getString(R.string.reserve_to_long_alert_message), name)
                // The alert's own subscription is also bound to the activity lifecycle, so a
                // pending answer is dropped when the screen goes away.
                activity.alert(
                    title = R.string.reserve_to_long_alert_title,
                    description = message,
                    button = R.string.reserve_to_long_alert_button,
                ).untilLifecycle(activity)
                    .subscribeBy {
                        viewModel.changeRentalData(
                            ReserveConstantValue.PICKUP.value,
                            reservationEvent.newRentalData.pickupDateString
                        )
                        viewModel.changeRentalData(
                            ReserveConstantValue.RETURN.value,
                            reservationEvent.newRentalData.returnDateString
                        )
                        viewModel.run {
                            // Builds a LocalDateTime from the date and time parts of
                            // zonedBeginDateTime; the result carries no zone.
                            setMinRentMinute(
                                LocalDateTime.of(
                                    zonedBeginDateTime.toLocalDate(),
                                    zonedBeginDateTime.toLocalTime()
                                ),
                                rentalInfo.minUsageTime
                            )
                        }
                    }
            }

        // Each scroll signal passes through the Single made by ScrollSignalDelayer, and only what
        // that Single emits drives the smooth scroll. A failure there is logged and the stream
        // resumes like the others.
        viewModel.signals()
            .filter(ScrollToSignalFilter)
            .map(ScrollToSignalCast)
            .flatMapSingle(ScrollSignalDelayer(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.recyclerView.smoothScrollToPosition(it.position)
            })

        // Signals arriving while the activity is not stable are dropped. With wasBackground the
        // target intent goes through ninthResultLauncher; otherwise it starts through
        // startActivityForResult with the signal's request code.
        viewModel.signals()
            .filter(WebAuthenticationSignalFilter)
            .map(WebAuthenticationSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                if (it.wasBackground) {
                    ninthResultLauncher.launch(it.targetIntent)
                } else {
                    startActivityForResult(it.targetIntent, it.requestCode)
                }
            })

        // For an isKtx type the toolbar hides its close icon; for every other type, including no
        // type, the icon shows.
        viewModel.combinedReservationType
            .flowable()
            .map { it.getOrNull().isKtx }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { isKtx ->
                if (isKtx) {
                    binding.toolbar.setCloseIconVisible(false)
                } else {
                    binding.toolbar.setCloseIconVisible(true)
                }
            })

        // flatMapSingleIf { true } lets every throttled click through, so each back tap closes the
        // screen with the paging transition, just like the back key handler at the end of
        // onCreate.
        binding.toolbar.backIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingleIf { true }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                finishWithPaging()
            }

        // Each tap reads the current reservation type once. For isKtx, the loading overlay appears
        // and cancelKtxPayment runs one second later on the main looper. For any other type, the
        // screen closes like the back icon.
        binding.toolbar.closeIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingleIf { true }
            .flatMapSingle {
                viewModel.combinedReservationType.flowable()
                    .firstOrError()
                    .map { type -> type.getOrNull().isKtx }
            }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                if (it) {
                    binding.loadingKtxLayout.isVisible = true
                    // The delayed call goes through a Handler on the main looper with a 1000 ms
                    // delay.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            viewModel.cancelKtxPayment()
                        },
                        1000,
                    )
                } else {
                    finishWithPaging()
                }
            }

        // The pipelines that cast the adapter to ItemAdapter depend on this assignment.
        binding.recyclerView.adapter = ItemAdapter()
        binding.recyclerView.apply {
            // Without an item animator, submitted lists replace rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            // Keep a single recycled view per view type.
            recycledViewPool.apply {
                ViewHolderType.values().forEach { viewType ->
                    setMaxRecycledViews(viewType.viewType, 1)
                }
            }

            // The divider under the header shows once scrollY is above 0 and hides again when it
            // is back at 0. The isGone and isVisible checks make each branch act only on an actual
            // change.
            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (binding.additionalPriceDivider.isGone && scrollY > 0) {
                    binding.additionalPriceDivider.isGone = false
                } else if (binding.additionalPriceDivider.isVisible && scrollY == 0) {
                    binding.additionalPriceDivider.isGone = true
                }
            }
        }

        // The title text follows the reservation type, so a change of type re-titles the toolbar.
        viewModel.combinedReservationType
            .flowable()
            .map { getToolbarTitle(it.getOrNull()) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.toolbar.setTitle(it)
            }

        // Each item list the view model publishes is handed to the adapter's submitList, which is
        // what fills and updates the form's rows.
        viewModel.taskList
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                (binding.recyclerView.adapter as ItemAdapter).submitList(it)
            }

        // Jumps to the top without animation, unlike the smooth scroll signals.
        viewModel.signals()
            .filter(ScrollToTopSignalFilter)
            .map(ScrollToTopSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.recyclerView.scrollToPosition(0)
            }

        // Launches routed through filterUnblocked are dropped while blockAction is true, and this
        // one also while the activity is not stable. The date-time picker signal is reduced to its
        // intent and started with startActivity.
        filterUnblocked(
            viewModel.signals()
                .filter(DateTimePickerSignalFilter)
                .map(DateTimePickerSignalCast)
                .filterActivityStable(),
        )
            .map { it.intent }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it)
            }

        // The location map signal is gated the same way, and its intent starts with startActivity.
        filterUnblocked(
            viewModel.signals()
                .filter(LocationMapSignalFilter)
                .map(LocationMapSignalCast)
                .filterActivityStable(),
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        // The drive price signal is gated the same way before its intent starts.
        filterUnblocked(
            viewModel.signals()
                .filter(DrivePriceSignalFilter)
                .map(DrivePriceSignalCast)
                .filterActivityStable(),
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        // After the gate, ZoneDetailArgsMapper turns the zone detail signal into the intent that
        // is started.
        filterUnblocked(
            viewModel.signals()
                .filter(ZoneDetailSignalFilter)
                .map(ZoneDetailSignalCast)
                .filterActivityStable(),
        )
            .map(ZoneDetailArgsMapper::invoke)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it)
            }

        // The return location change signal is gated, then handed to ReturnLocationMapLauncher.
        filterUnblocked(
            viewModel.signals()
                .filter(ChangeReturnLocationSignalFilter)
                .map(ChangeReturnLocationCast)
                .filterActivityStable(),
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReturnLocationMapLauncher(this))

        // The time picker signal is gated and mapped by OpenTimePickerArgsMapper, and
        // DateTimePickerLauncher receives the result.
        filterUnblocked(
            viewModel.signals()
                .filter(OpenTimePickerSignalFilter)
                .map(TimePickerSignalCast)
                .filterActivityStable(),
        )
            .map(OpenTimePickerArgsMapper::invoke)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DateTimePickerLauncher(this))

        // The credit card signal is gated before its intent starts.
        filterUnblocked(
            viewModel.signals()
                .filter(CreditCardSignalFilter)
                .map(CreditCardSignalCast)
                .filterActivityStable(),
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        // The additional charge signal is gated before its intent starts.
        filterUnblocked(
            viewModel.signals()
                .filter(AdditionalChargeSignalFilter)
                .map(AdditionalChargeSignalCast)
                .filterActivityStable(),
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        // Smooth-scrolls to the position the basic info signal carries.
        viewModel.signals()
            .filter(BasicInfoSignalFilter)
            .map(BasicInfoSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.recyclerView.smoothScrollToPosition(it.position)
            }

        // Jumps, without animation, to the position the point signal carries.
        viewModel.signals()
            .filter(PointSignalFilter)
            .map(PointSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.recyclerView.scrollToPosition(it.position)
            }

        // Starts the card signal's intent; unlike the launches above, it is not gated by
        // blockAction.
        viewModel.signals()
            .filter(CardSignalFilter)
            .map(CardSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        // ShowCardListMapper's value goes to PaymentCardSheetAction, built around this activity.
        viewModel.signals()
            .filter(ShowCardListFilter)
            .map(ShowCardListMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PaymentCardSheetAction(this))

        // The backup card list signal goes to BackupPaymentSheetHandler.
        viewModel.signals()
            .filter(ShowSubCardListFilter)
            .map(ShowSubCardListCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackupPaymentSheetHandler(this))

        // The drive price sheet signal goes to DrivePriceSheetShower.
        viewModel.signals()
            .filter(DrivePriceSheetFilter)
            .map(DrivePriceBottomSheetCaster)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DrivePriceSheetShower(this))

        // The change signal goes to NoInputSnackbarShower.
        viewModel.signals()
            .filter(ChangeSignalFilter)
            .map(ViewModelEventCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = NoInputSnackbarShower(this))

        // The matching view-model signal goes to BusinessRegisterAlertLambda.
        viewModel.signals()
            .filter(ViewModelTypeFilter)
            .map(ItemCastMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BusinessRegisterAlertLambda(this))

        // Starts with the signal's request code, so the result returns to this activity under that
        // code; signals arriving while the activity is not stable are dropped.
        viewModel.signals()
            .filter(RefuelCashSignalFilter)
            .map(RefuelCashSignalCast)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivityForResult(it.intent, it.requestCode)
            }

        // Shows the signal's message as a short toast.
        viewModel.signals()
            .filter(ToastMessageSignalFilter)
            .map(ToastMessageSignalCast)
            .map { it.message }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            }

        // A preview that dropped a discount (e.g. credit reset by a coupon) tells it on a snackbar, and
        // a refused discount (a coupon the member doesn't hold) tells the server's first reason.
        viewModel.signals()
            .filter(SnackbarSignalPredicate)
            .map(SnackbarSignalCaster)
            .map(ShowSnackbarMessageMapper::invoke)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SnackBarMessageHandler(this))

        // Discount errors go to the same snackbar handler as the preview messages above, after
        // DiscountErrorMessageMapper turns them into text.
        viewModel.signals()
            .filter(DiscountErrorFilter)
            .map(DiscountErrorCaster)
            .map(DiscountErrorMessageMapper::invoke)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SnackBarMessageHandler(this))

        // flatMapSingle waits for applyDiscount on each signal, and the rental price is refreshed
        // once it succeeds. A failure is logged and the stream resumes without a refresh.
        viewModel.signals()
            .filter(DiscountSignalFilter)
            .map(DiscountSignalCast)
            .map { it.discount }
            .flatMapSingle { discount -> viewModel.applyDiscount(discount) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.refreshRentalPrice()
            }

        // The payment web signal is gated by blockAction only; no activity stability filter sits
        // here.
        filterUnblocked(
            viewModel.signals()
                .filter(PaymentWebSignalFilter)
                .map(PaymentWebSignalCast),
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        // The confirm button is enabled exactly while paymentAvailable is true.
        viewModel.paymentAvailable
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.buttonConfirm.isEnabled = it
            }

        // The next button in groupButtonNext is enabled exactly while cartAvailable is true.
        viewModel.cartAvailable
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.groupButtonNext.buttonNext.isEnabled = it
            }

        // While loading, the confirm button stops taking taps but keeps its enabled look, since
        // isEnabled is driven separately by paymentAvailable. distinctUntilChanged skips repeated
        // states.
        viewModel.confirmLoadingState
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.buttonConfirm.isClickable = !it
            }

        // throttleLatest lets the first price result through at once and then at most the latest
        // one per 50 ms window. combineLatest pairs it with the current isKtx flag, so nothing
        // shows until both have a value. Empty text is held back and repeats are skipped, so the
        // last non-empty total stays on screen. Example: results at 0, 10 and 30 ms show the first
        // one at once and the third one at 50 ms.
        viewModel.rentalPriceResult
            .flowable()
            .throttleLatestMillis(50L)
            .combineLatest(
                viewModel.combinedReservationType
                    .flowable()
                    .map { it.getOrNull().isKtx },
            )
            .map { (rentalPrice, isKtx) -> getTotalPriceText(rentalPrice, isKtx) }
            .flatMapSingleIf { it.isNotEmpty() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.textTotalPrice.text = it
            }

        // Each price result is combined with the credit list's expanded flag.
        // PaymentButtonTextMapper makes text, message and a shown flag from them. A null message
        // becomes an empty string before ConfirmButtonUpdater applies the triple.
        viewModel.rentalPriceResult
            .flowable()
            .combineLatest(viewModel.expandedAdditionalCreditList.flowable())
            .map(PaymentButtonTextMapper(this))
            .map { (text, message, shown) -> Triple(text, message.orEmpty(), shown) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ConfirmButtonUpdater(this))

        val buttonConfirm: DesignComponentButton = binding.buttonConfirm
        // Each throttled tap, while the activity is stable, asks the view model to confirm the
        // reservation.
        buttonConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.confirmReservation()
            }

        val buttonNext: DesignComponentButton = binding.groupButtonNext.buttonNext
        // The next button asks for the rent detail a delivery still needs before the car goes to the cart
        // (RentDetailChecker); its signal opens the rent detail (RentDetailNavigator).
        buttonNext.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingleIf { true }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RentDetailChecker(this))

        viewModel.signals()
            .filter(RentDetailSignalFilter)
            .map(RentDetailSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RentDetailNavigator(this))

        // Starts the composite key signal's intent.
        viewModel.signals()
            .filter(CompositeKeySignalFilter)
            .map(CompositeKeySignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        // Starts the KTX payment signal's intent.
        viewModel.signals()
            .filter(KtxPaymentSignalFilter)
            .map(KtxPaymentSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        // The message depends on whether the signal has a car image. The yes button calls
        // showPaymentRequestWeb and the no button calls requestPartilaPayment. untilLifecycle is
        // applied to the alert's subscription after subscribeBy, binding its disposal to the
        // activity.
        viewModel.signals()
            .filter(IsShowPaymentConfirmPopupSignal)
            .map(CastToShowPaymentConfirmPopupSignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { signal ->
                val message = when (signal.carImage) {
                    null -> getString(R.string.reserve_payment_success_popup_no_car_message)
                    else -> getString(R.string.reserve_payment_success_popup_message)
                }
                activity.alert(
                    description = message,
                    carImage = signal.carImage,
                    firstButton = getString(R.string.reserve_payment_success_popup_yes),
                    secondButton = getString(R.string.reserve_payment_success_popup_no)
                ).subscribeBy { isPositive ->
                    if (isPositive) {
                        viewModel.showPaymentRequestWeb()
                    } else {
                        viewModel.requestPartilaPayment()
                    }
                }.untilLifecycle(activity)
            }

        // Every emission of the reservation type, whatever its isKtx value, makes the view model
        // update the backup payment sheet state.
        viewModel.combinedReservationType
            .flowable()
            .map { it.getOrNull().isKtx }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                viewModel.changeBackupPaymentSheetState()
            })

        // The system back key closes the screen with the paging transition, the same as the
        // toolbar back icon.
        addBackKeyCallback {
            this@ReservationActivity.finishWithPaging()
        }
    }
    // Injects the dependencies and hands the created view model over to onProvide.
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The error functions get a provider of this activity. The view-model provider gets the
        // activity and saved state, and calls back with what it creates. Only a
        // ReservationViewModel is passed on to onProvide.
        appComponent
                .plus(ErrorFunctionsProvider { activity })
                .plus(ReservationViewModelProvider(activity, savedInstanceState) {
                    if (it is ReservationViewModel) {
                        onProvide(it)
                    }
                }).inject(this)
    }

    /**
     * Runs on every return to the screen, including coming back from any screen launched here.
     * Both banners are fetched again, the form is refreshed, and a view of the reservation screen
     * is logged.
     */
    override fun onResume() {
        super.onResume()

        viewModel.getDiscountBanner()
        viewModel.getPaymentBanner()

        viewModel.refresh()
        viewModel.logViewReservation()
    }

    inner class ItemAdapter : ViewBindingItemAdapter<ItemHolder>() {

        /**
         * The when is an expression with no else, so every ItemHolder subtype has to be listed
         * here; a new subtype does not compile until it gets a type. Several subtypes share a
         * layout: the spacer-like ones use SPACE, the divider-like ones REGULATION_DIVIDER, and
         * Footer and LoadingIndicator use FOOTER_FILLER.
         */
        override fun getItemViewType(position: Int): Int {
            return with(getItem(position)) {
                when (this) {
                    is Header -> ViewHolderType.HEADER
                    is CarDetail -> ViewHolderType.CAR
                    is DrivePriceDetail -> ViewHolderType.DRIVE_PRICE
                    is Location -> ViewHolderType.LOCATION
                    is DeliveryAdditional -> ViewHolderType.DELIVERY_ADDITIONAL
                    is RentalTime -> ViewHolderType.RENTAL_TIME

                    is Insurance -> ViewHolderType.INSURANCE
                    is InsuranceHeader -> ViewHolderType.INSURANCE_HEADER
                    is InsuranceTail -> ViewHolderType.INSURANCE_TAIL
                    is CorpBusiness -> ViewHolderType.CORP_BUSINESS
                    is PersonalBusiness -> ViewHolderType.PERSONAL_BUSINESS

                    is Payment -> ViewHolderType.PAYMENT
                    is SubPayment -> ViewHolderType.SUB_PAYMENT
                    is TotalPrice -> ViewHolderType.PRICE_TOTAL

                    is AdditionalDiscountHeader -> ViewHolderType.ADDITIONAL_DISCOUNT_HEADER
                    is AdditionalDiscount -> ViewHolderType.ADDITIONAL_DISCOUNT
                    is AdditionalDiscountTail -> ViewHolderType.ADDITIONAL_DISCOUNT_TAIL
                    is RegulationRule -> ViewHolderType.REGULATION_RULE
                    is RegulationSubtitle -> ViewHolderType.REGULATION_SUBTITLE
                    is RegulationTerms -> ViewHolderType.REGULATION_TERMS

                    is RegulationDivider -> ViewHolderType.REGULATION_DIVIDER
                    is RegulationInformation -> ViewHolderType.REGULATION_INFORMATION
                    is RegulationAgreement -> ViewHolderType.REGULATION_AGREEMENT
                    is RegulationTail -> ViewHolderType.REGULATION_TAIL

                    is SpaceItem, is Spacer, is ItemHolder.SpacerItem, is ItemHolder.Skeleton, is ItemHolder.EmptyPlaceholder -> ViewHolderType.SPACE
                    is ItemHolder.Divider, is ItemHolder.DividerItem, is ItemHolder.Separator -> ViewHolderType.REGULATION_DIVIDER
                    is ItemHolder.Footer -> ViewHolderType.FOOTER_FILLER
                    is LoadingIndicator -> ViewHolderType.FOOTER_FILLER
                }
            }.viewType
        }

        /**
         * The number from getItemViewType is used as an index into values(), so each constant's
         * viewType has to equal its position in ViewHolderType. The when covers the enum
         * exhaustively, so a new constant needs a holder here.
         */
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemHolder, *, *> = when (ViewHolderType.values()[viewType]) {
            ViewHolderType.HEADER -> HeaderViewHolder(parent)
            ViewHolderType.CAR -> CarDetailViewHolder(parent)
            ViewHolderType.DRIVE_PRICE -> DrivePriceViewHolder(parent)
            ViewHolderType.LOCATION -> LocationViewHolder(parent)
            ViewHolderType.DELIVERY_ADDITIONAL -> DeliveryLocationViewHolder(parent)
            ViewHolderType.RENTAL_TIME -> RentTimeViewHolder(parent)

            ViewHolderType.INSURANCE_HEADER -> InsuranceHeaderViewHolder(parent)
            // Holder names do not follow the types. Insurance rows bind in ExtraChargeViewHolder,
            // InsuranceTail in CreditViewHolder, CorpBusiness in ConfirmViewHolder and
            // PersonalBusiness in CouponViewHolder.
            ViewHolderType.INSURANCE -> ExtraChargeViewHolder(parent)
            ViewHolderType.INSURANCE_TAIL -> CreditViewHolder(parent)
            ViewHolderType.CORP_BUSINESS -> ConfirmViewHolder(parent)
            ViewHolderType.PERSONAL_BUSINESS -> CouponViewHolder(parent)

            // RegulationTerms rows bind in GuideViewHolder, which hosts the nested term list.
            ViewHolderType.REGULATION_TERMS -> GuideViewHolder(parent)
            ViewHolderType.PAYMENT -> PaymentViewHolder(parent)
            ViewHolderType.SUB_PAYMENT -> SubPaymentViewHolder(parent)
            ViewHolderType.PRICE_TOTAL -> TotalPriceViewHolder(parent)

            ViewHolderType.ADDITIONAL_DISCOUNT_HEADER -> AdditionalDiscountHeaderViewHolder(parent)
            ViewHolderType.ADDITIONAL_DISCOUNT -> AdditionalDiscountViewHolder(parent)
            ViewHolderType.ADDITIONAL_DISCOUNT_TAIL -> AdditionalDiscountTailViewHolder(parent)
            ViewHolderType.REGULATION_RULE -> RegulationRuleViewHolder(parent)
            ViewHolderType.REGULATION_SUBTITLE -> RegulationSubtitleViewHolder(parent)

            ViewHolderType.REGULATION_DIVIDER -> DottedDividerViewHolder(parent)
            // RegulationInformation rows bind in BillingViewHolder and RegulationAgreement rows in
            // DiscountViewHolder.
            ViewHolderType.REGULATION_INFORMATION -> BillingViewHolder(parent)
            ViewHolderType.REGULATION_AGREEMENT -> DiscountViewHolder(parent)
            ViewHolderType.REGULATION_TAIL -> RegulationTailViewHolder(parent)

            // Every subtype mapped to SPACE, not only SpaceItem, is shown by
            // CommonSpaceViewHolder.
            ViewHolderType.SPACE -> CommonSpaceViewHolder(parent)
            ViewHolderType.FOOTER_FILLER -> FooterViewHolder(parent)
        }
    }

    inner class HeaderViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, Header, ItemReserveHeaderBinding>(parent, ItemReserveHeaderBinding::inflate) {

        /**
         * Puts the header item's title into the reservation title text.
         */
        override fun onBind(item: Header, position: Int) {
            binding.titleReserve.text = item.title
        }
    }

    inner class DottedDividerViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, RegulationDivider, ItemDottedDividerWithBackgroundBinding>(parent, ItemDottedDividerWithBackgroundBinding::inflate)

    inner class RegulationTailViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, RegulationTail, ItemReserveRegulationTailBinding>(parent, ItemReserveRegulationTailBinding::inflate)

    inner class InsuranceHeaderViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, InsuranceHeader, ItemReserveInsuranceHeaderBinding>(parent, ItemReserveInsuranceHeaderBinding::inflate)

    inner class CommonSpaceViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, SpaceItem, ItemCommonSpaceBinding>(parent, ItemCommonSpaceBinding::inflate)

    inner class AffiliateDiscountAdapter : ViewBindingItemAdapter<AffiliateDiscountItemHolder>() {
        /**
         * getItem receives the adapter position. Discount is the only subtype, so every row is
         * AFFILIATE.
         */
        override fun getItemViewType(viewType: Int): Int = when (getItem(viewType)) {
            is AffiliateDiscountItemHolder.Discount -> AffiliateDiscountViewType.AFFILIATE.viewType
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<AffiliateDiscountItemHolder, *, *> =
            when (AffiliateDiscountViewType.values()[viewType]) {
                // The only type, so each row is an AffiliateDiscountViewHolder.
                AffiliateDiscountViewType.AFFILIATE -> AffiliateDiscountViewHolder(parent)
            }
    }

    inner class AdditionalDiscountViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, AdditionalDiscount, ItemReserveAdditionalDiscountBinding>(parent, ItemReserveAdditionalDiscountBinding::inflate) {

        /**
         * Description and price message hide when their values are empty. The title's checked look
         * follows the selection relay, and a tap selects this option and logs how the discount
         * applies. Both subscriptions are made on every bind and end through untilLifecycle(this).
         */
        override fun onBind(item: AdditionalDiscount, position: Int) {
            val options = item.options

            binding.title.text = options.title
            val description = options.description?.value
            binding.description.text = description
            binding.description.setVisible(description.isNotEmpty())
            val priceMessage = options.priceMessage?.value
            binding.discountAmount.text = priceMessage
            binding.discountAmount.setVisible(priceMessage.isNotEmpty())

            // distinctUntilChanged comes before the comparison, so each new selection is compared
            // with this row's option id, and the title is checked only on a match.
            viewModel.selectedAdditionalDiscountOption
                .flowable()
                .distinctUntilChanged()
                .map { options.id == it.id }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(dialogErrorFunctions.onError) { binding.title.isChecked = it }

            // Taps are throttled and dropped while the activity is not stable; a tap on an already
            // selected option still runs the selection again.
            binding.title
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(dialogErrorFunctions.onError) {
                    viewModel.selectedAdditionalDiscountOption.set(options)
                    // Distance rows log DISTANCE and Rental rows log RENTAL_TIME as the way the
                    // discount applies.
                    when (item) {
                        is AdditionalDiscount.Distance -> {
                            logAnalytics(SubmittedDiscountOptions(HowToApplyDiscount.DISTANCE))
                        }
                        is AdditionalDiscount.Rental -> {
                            logAnalytics(SubmittedDiscountOptions(HowToApplyDiscount.RENTAL_TIME))
                        }
                    }
                }
        }
    }

    inner class TermAdapter : ViewBindingItemAdapter<TermItemHolder>() {
        override fun getItemViewType(viewType: Int): Int = when (getItem(viewType)) {
            is Term -> TermViewType.TERM.viewType
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<TermItemHolder, *, *> =
            when (TermViewType.values()[viewType]) {
                TermViewType.TERM -> TermViewHolder(parent)
            }
    }

    inner class AdditionalCreditViewHolder(parent: ViewGroup) : BindingViewHolder<AdditionalCreditItemHolder, Credit, ItemReserveSummaryAdditionalCreditBinding>(parent, ItemReserveSummaryAdditionalCreditBinding::inflate) {

        /**
         * Binds title, amount and icon of one credit, and makes the click area open the credit's
         * link.
         */
        override fun onBind(item: Credit, position: Int) {
            val credit = item.additionalCredit

            // The title is underlined only when the credit has a non-blank link; without one it
            // stays plain text, and the link icon follows the same test.
            binding.title.text = credit.title
                .takeUnless { credit.link.isNullOrBlank() }
                ?.spanUnderLine()
                ?: credit.title

            binding.iconLink.setVisible(!credit.link.isNullOrBlank())

            binding.value.text = credit.amount

            // The icon view hides for a blank image url. Glide is asked to load it either way,
            // with a grey placeholder.
            binding.icon.setVisible(!credit.imageUrl.isNullOrBlank())
            Glide.with(this@ReservationActivity)
                .load(credit.imageUrl)
                .placeholder(mellevo.Mellevo.R.color.grey030)
                .into(binding.icon)

            // A tap maps the credit to an optional web view target and drops it when empty. Then
            // postEvent logs the click and builds the intent, which is started. No subscribeOn is
            // set, so postEvent's callable runs on the thread the click arrives on.
            binding.clickArea
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .map { credit.toWebViewOption() }
                .filterDefined()
                .flatMapSingle { item.postEvent(it) }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(dialogErrorFunctions.onError) { startActivity(it) }
        }
    }

    inner class AdditionalDiscountHeaderViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, AdditionalDiscountHeader, ItemReserveAdditionalDiscountHeaderBinding>(parent, ItemReserveAdditionalDiscountHeaderBinding::inflate) {

        /**
         * Tag views are cached per tag for the life of the holder, so rebinding the same tags
         * reuses the same views instead of creating new ones.
         */
        val tagViews: MutableMap<RentalDiscount.Tag, DesignComponentTags2> = mutableMapOf()

        override fun onBind(item: AdditionalDiscountHeader, position: Int) {
            binding.title.text = item.title
            binding.subtitle.text = item.subtitle

            // Each tag takes its view from the cache, or a new one themed with the 12sp tags style
            // that is then stored under that tag.
            val tags = item.tagList
                .map { tagInfo ->
                    tagViews.getOrPut(tagInfo) {
                        DesignComponentTags2(
                            ContextThemeWrapper(context, mellevo.Mellevo.R.style.tags2_12sp),
                        ).apply {
                            setTextTag(tagInfo.text)
                            setTagTextColor(tagInfo.textColor)
                            setTagBackgroundColor(tagInfo.backgroundColor)
                            // A generated id is needed because tagList refers to its member views
                            // by id below.
                            id = View.generateViewId()
                        }
                    }
                }
            // The views are added on each bind. onRecycled takes them out again, since a view that
            // still has a parent cannot be added a second time.
            tags.forEach(binding.tagContainer::addView)

            // tagList's references are set to exactly this bind's tag ids, in tag order.
            binding.tagList.referencedIds = tags
                .map { view -> view.id }
                .toIntArray()

            // The tag container hides when the header has no tags. The layout request lets the
            // header measure again with its new children.
            binding.tagContainer.setVisible(tags.isNotEmpty())
            binding.root.requestLayout()
        }

        /**
         * Detaches every cached tag view from tagContainer, so the next bind can add them again.
         */
        override fun onRecycled() {
            super.onRecycled()
            tagViews.values.forEach(binding.tagContainer::removeView)
        }
    }

    enum class AffiliateDiscountViewType : ViewTypeProvider {
        AFFILIATE,
    }

    enum class AdditionalCreditViewType : ViewTypeProvider {
        ELEMENT,
    }
    inner class DiscountViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.RegulationAgreement, ItemReserveRegulationAgreementBinding>(
            parent,
            ItemReserveRegulationAgreementBinding::inflate
        ) {

        /**
         * Without an agreement, the container hides and both texts become the empty string before
         * HTML spanning. A title tap toggles the agreement only when it exists. The title's
         * checked look needs both an agreement and this row's regulation in regulationCheckList.
         */
        override fun onBind(item: ItemHolder.RegulationAgreement, position: Int) {
            val agreement: CarRentalRegulationAgreement? = item.agreement

            binding.agreementContainer.setVisible(agreement != null)
            binding.agreementTitle.text = (agreement?.title ?: "").spanHtml()
            binding.agreementContent.text = (agreement?.description ?: "").spanHtml()

            binding.agreementTitle
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapSingleIf { item.agreement != null }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { viewModel.toggleRegulationAgreement(item) }
                )

            viewModel.regulationCheckList
                .flowable()
                .map { agreement != null && it.contains(item.regulation) }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { binding.agreementTitle.isChecked = it }
                )
        }
    }

    inner class CarDetailViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder,
                ItemHolder.CarDetail,
                ItemReserveCarDetailBinding>(
            parent,
            ItemReserveCarDetailBinding::inflate
        ) {

        /**
         * The car image loads fitted to the view, with the no-car placeholder. The delivery tag
         * and the save container follow flags on the car spec expression.
         */
        override fun onBind(item: ItemHolder.CarDetail, position: Int) {
            Glide
                .with(this@ReservationActivity)
                .load(item.carSpecExpression.imageUrl)
                .placeholder(R.drawable.gr_none_car_list)
                .fitCenter()
                .into(binding.imageCar)
            binding.tagDelivery.setVisible(item.carSpecExpression.showDelivery)
            binding.textCarName.text = item.carSpecExpression.carName
            binding.textSourceType.text = item.carSpecExpression.carSource
            binding.containerMellevoSave.setVisible(item.carSpecExpression.isMellevoSave)

            //prepare to load applicable more button
            viewModel.blockAction
                .flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { binding.buttonMore.isEnabled = !it }
                )

            // Taps on more are dropped when the car id is blank. Otherwise the car class info web
            // view args go through flatMapSingleWhen on shouldConfirm and are launched with
            // activityLauncher. The button is disabled while blockAction is true, per the
            // subscription above.
            binding.buttonMore.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { item.carSpecExpression.carId }
                .filter { it.isNotBlank() }
                .map { WebViewActivity.StartArgs.toCarClassInfo(it) }
                .flatMapSingleWhen { it.shouldConfirm }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { activityLauncher.launch(it.toIntent(this@ReservationActivity)) }
                )

            // The help icon opens the FAQ web page through the same launcher and the same
            // shouldConfirm step.
            binding.iconHelpMellevoSave.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { WebViewActivity.StartArgs.toWebPage(WebUrls.MELLEVO_SAVE_FAQ_URL) }
                .flatMapSingleWhen { it.shouldConfirm }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { activityLauncher.launch(it.toIntent(this@ReservationActivity)) }
                )
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Holder
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    inner class LocationViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Location, ItemReserveLocationBinding>(
            parent,
            ItemReserveLocationBinding::inflate,
        ) {

        /**
         * The one-way tooltip shows only when it has not been marked shown and the return location
         * row is visible; take(1) reads that state once per bind. Three seconds later, if it is
         * still visible, it hides and the view model records it as shown, so a tooltip that never
         * appeared is not recorded. The timer ends with untilDetach, the rest with untilLifecycle.
         */
        override fun onBind(item: ReservationViewModel.ItemHolder.Location, position: Int) {
            // 예약정보 현위치 편도반납 툴팁
            viewModel.isOnewayNightTooltipShown()
                .map { toggle ->
                    val notShown = toggle.not()
                    notShown && item.locationExpression.showReturnLocation
                }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .take(1L)
                .subscribeOnIo()
                .observeOnMain()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) { show ->
                    binding.textConnectorGuide.setVisible(show)
                }

            // 예약정보 현위치 편도반납 툴팁 3초 뒤 숨김처리
            Single.timer(onewayTooltipDuration, TimeUnit.MILLISECONDS)
                .observeOnMain()
                .untilDetach(this)
                .subscribeBy(onError = logErrorFunctions.onError) {
                    if (binding.textConnectorGuide.isVisible) {
                        binding.textConnectorGuide.setVisible(false)
                        viewModel.emitOnewayNightTooltipShown(true)
                    }
                }

            binding.badgeWay.text = item.locationExpression.wayType
            // The start location row gets the blue tint, a hidden change button and
            // isStateBoolean0 off on every bind. Only the return row's visibility, change button
            // and highlight come from the expression.
            binding.containerRentLocation.textLocationName.text = item.locationExpression.startLocation?.anyName
            binding.containerRentLocation.iconLocationType.imageTintList =
                context.getColorStateList(R.color.blue050)
            binding.containerRentLocation.buttonChangeLocation.setVisible(false)
            binding.containerRentLocation.background.isStateBoolean0 = false
            binding.containerReturnLocation.root.setVisible(item.locationExpression.showReturnLocation)
            binding.containerReturnLocation.textLocationName.text = item.locationExpression.endLocation?.anyName
            binding.containerReturnLocation.iconLocationType.imageTintList =
                context.getColorStateList(R.color.navy050)
            binding.containerReturnLocation.buttonChangeLocation.setVisible(item.locationExpression.returnChangeButtonVisible)
            binding.containerReturnLocation.background.isStateBoolean0 = item.locationExpression.returnHighlight

            // The guide message hides when it is empty.
            binding.textLocationMessage.text = item.locationExpression.locationGuideMessage
            binding.textLocationMessage.setVisible(item.locationExpression.locationGuideMessage.isNotEmpty())
            // A tap anywhere on the detail container makes the view model emit the location detail
            // signal.
            binding.containerLocationDetail.clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapSingleIf { true }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) {
                    // Below, taps on the return row or its change button both reach
                    // ChangeReturnLocationHandler. They only get through while the bound
                    // expression makes the change button visible.
                    viewModel.emitLocationDetail()
                }

            // 반납정책 위치 변경 버튼 클릭
            Observable.merge(
                binding.containerReturnLocation.buttonChangeLocation.clicks(),
                binding.containerReturnLocation.root.clicks(),
            )
                .throttleUi()
                .filterActivityStable()
                .filter { item.locationExpression.returnChangeButtonVisible }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ChangeReturnLocationHandler(this@ReservationActivity))
        }
    }

    inner class ExtraChargeViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Insurance, ItemReserveInsuranceBinding>(
            parent,
            ItemReserveInsuranceBinding::inflate,
        ) {

        /**
         * Name and price share the checked state. The additional text is HTML-spanned and hidden
         * when blank, and its icon loads only when there is an icon url and the text is visible.
         * The whole row is disabled while blocked; a tap sends the row's insurance option to
         * emitOpenInsuranceOption. A tap on the additional text opens its url in a web view, and a
         * blank url is dropped.
         */
        override fun onBind(item: ReservationViewModel.ItemHolder.Insurance, position: Int) {
            // @formatter:off
            // 텍스트 이름
            binding.textInsuranceName.text = item.insuranceExpression.description
            // 텍스트 가격
            binding.textPrice.text = item.insuranceExpression.price
            // 체크 여부
            binding.textInsuranceName.isChecked = item.insuranceExpression.checked
            binding.textPrice.isChecked = item.insuranceExpression.checked
            // 태그 문구
            binding.textInsuranceAdditional.also {
                it.text = item.insuranceExpression.additionalDescription.spanHtml()
                it.setVisible(it.text.isNotBlank())
            }
            // 태그 이미지 (태그 문구 있을 때만)
            val additionalIconVisible = item.insuranceExpression.additionalIconUrl.isNotEmpty() &&
                binding.textInsuranceAdditional.text.isNotBlank()
            // Glide is asked to load only when the icon will show; otherwise the view is simply
            // hidden.
            if (additionalIconVisible) {
                Glide.with(this@ReservationActivity)
                    .load(item.insuranceExpression.additionalIconUrl)
                    .placeholder(R.color.grey030)
                    .into(binding.imageInsurance)
            }
            binding.imageInsurance.setVisible(additionalIconVisible)

            // 아이콘/아래 문구 좌측 정렬 하려고 아이콘 자리에 투명 이미지 넣음
            binding.textDummyAlign.setVisible(additionalIconVisible)

            // While blockAction is true, the row's background is disabled and takes no touches, so
            // its click pipeline receives nothing.
            viewModel.blockAction.flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) { block ->
                    binding.background.isEnabled = !block
                }

            // 자차보험 변경 버튼 클릭
            binding.background.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { item.insuranceExpression.insuranceOption.asOptional() }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) {
                    viewModel.emitOpenInsuranceOption(it)
                }
            // 자차보험 가입 안내 전문 링크
            binding.textInsuranceAdditional.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { item.insuranceExpression.additionalUrl.orEmpty() }
                .filter { it.isNotBlank() }
                .map { WebViewActivity.StartArgs(it) }
                .flatMapSingleIf { it.url.isNotEmpty() }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) {
                    WebViewStartHandler(this@ReservationActivity)(it)
                }
            // @formatter:on
        }
    }

    inner class CreditViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.InsuranceTail, ItemReserveInsuranceTailBinding>(
            parent,
            ItemReserveInsuranceTailBinding::inflate,
        ) {

        /**
         * A tap on the guide banner opens the insurance product FAQ in a web view. The isNotEmpty
         * check stops it when that url constant is empty.
         */
        override fun onBind(item: ReservationViewModel.ItemHolder.InsuranceTail, position: Int) {
            // 자차보장 (aos)
            binding.containerInsuranceGuideBanner.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { WebViewActivity.StartArgs(INSURANCE_PRODUCT_FAQ_URL) }
                .flatMapSingleIf { it.url.isNotEmpty() }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) {
                    WebViewStartHandler(this@ReservationActivity)(it)
                }
        }
    }
    inner class DetailPriceViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReservationViewModel.DetailPriceItemHolder, ReservationViewModel.DetailPriceItemHolder.Price, ItemReservePriceDetailBinding>(
        parent = parent,
        inflate = ItemReservePriceDetailBinding::inflate
    ) {

        /**
         * Name and price always bind; the description hides when blank.
         */
        override fun onBind(item: ReservationViewModel.DetailPriceItemHolder.Price, position: Int) {
            binding.priceTitle.text = item.priceDetail.name
            binding.priceAmount.text = item.priceDetail.price
            binding.priceDescription.text = item.priceDetail.description
            setVisible(
                view = binding.priceDescription,
                isVisible = item.priceDetail.description.isNotBlank()
            )
        }
    }

    inner class CouponViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.PersonalBusiness, ItemReservePersonalBusinessBinding>(
        parent = parent,
        inflate = ItemReservePersonalBusinessBinding::inflate
    ) {

        /**
         * The switch is disabled while blocked, and its checked state mirrors useBusinessProfile.
         * The radio buttons report the group's checked id after each click to
         * RadioCheckedListener, together with this row's position.
         */
        override fun onBind(item: ReservationViewModel.ItemHolder.PersonalBusiness, position: Int) {
            viewModel.blockAction
                .flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { isBlocked -> binding.switchBusinessType.isEnabled = !isBlocked }
                )

            viewModel.useBusinessProfile
                .flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { isEnabled -> binding.switchBusinessType.isChecked = isEnabled }
                )
            // Subscribes on each bind, so a recycled holder adds another subscription; each one
            // ends only when untilLifecycle(this) ends it. Each toggle goes through the profile
            // check into useBusinessProfile, which the subscription above writes back to the switch.
            binding.switchBusinessType
                .checkedChanges()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = BusinessProfileCheckHandler(this@ReservationActivity)
                )
            // The checked id is read when the click arrives. A RadioButton has already checked
            // itself by then, so the id is the newly chosen radio.
            Observable.merge(binding.radioBusiness.clicks(), binding.radioCommute.clicks())
                .map { binding.radioGroup.checkedRadioButtonId }
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RadioCheckedListener(this@ReservationActivity, position))
        }
    }

    inner class PaymentViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Payment, ItemReservePaymentBinding>(
        parent = parent,
        inflate = ItemReservePaymentBinding::inflate
    ) {

        /**
         * The picker shows the card name, with the payment method hint when it is empty.
         * isSelecting drives both the text's and the expand arrow's checked look.
         */
        override fun onBind(item: ReservationViewModel.ItemHolder.Payment, position: Int) {
            val cardExpression = item.paymentExpression.paymentCardExpression
            val bannerExpression = item.paymentExpression.paymentBannerExpression

            binding.containerSelectPaymentMethod.textSelectPaymentMethod.apply {
                hint = context.getString(R.string.bottomsheet_choose_payment_method_title)
                text = cardExpression.cardName
                isChecked = cardExpression.isSelecting
            }
            binding.containerSelectPaymentMethod.imageExpandLess.isChecked = cardExpression.isSelecting

            // The banner block shows only when there is a banner expression. Its image hides for a
            // blank url, and its button shows only when it has both text and a link.
            if (bannerExpression != null) {
                binding.bannerTitle.text = bannerExpression.bannerTitle
                binding.bannerDescription.text = bannerExpression.bannerDescription
                setVisible(
                    view = binding.bannerImage,
                    isVisible = !bannerExpression.bannerImage.isNullOrBlank()
                )

                with(binding) {
                    Glide.with(this@ReservationActivity)
                        .load(bannerExpression.bannerImage)
                        .fitCenter()
                        .into(bannerImage)
                    bannerButton.text = bannerExpression.bannerActionText
                    setVisible(
                        view = bannerButton,
                        isVisible = bannerExpression.bannerActionText.isNotEmpty() && bannerExpression.bannerLink.isNotEmpty()
                    )
                }

                // Inside `with`, `this` is the banner view, so the lifecycle binding names
                // this@PaymentViewHolder explicitly. A tap opens the banner link with ACTION_VIEW,
                // and an empty link stops the pipeline first.
                with(binding.containerBanner) {
                    clicks()
                        .throttleUi()
                        .filterActivityStable()
                        .map { bannerExpression.bannerLink.asOptional() }
                        .flatMapSingleIf { bannerExpression.bannerLink.isNotEmpty() }
                        .filter { it.isDefined }
                        .map { it.getOrThrow() }
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilLifecycle(this@PaymentViewHolder)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = { link -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
                        )
                }
                setVisible(binding.containerBanner, true)
            } else {
                setVisible(binding.containerBanner, false)
            }

            // A tap on the method picker asks the view model for the card list; the answer arrives
            // as a signal handled in onCreate.
            with(binding.containerSelectPaymentMethod) {
                root.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingleIf { true }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@PaymentViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { viewModel.requestCards() }
                    )
            }
        }
    }

    inner class BillingViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.RegulationInformation, ItemReserveRegulationInformationBinding>(
        parent = parent,
        inflate = ItemReserveRegulationInformationBinding::inflate
    ) {

        /**
         * Title and description bind from the expression. The help icon is disabled while blocked.
         * A tap parses the url and opens it with ACTION_VIEW unless it is empty: Uri.parse("")
         * equals Uri.EMPTY, since Uri equality compares string forms.
         */
        override fun onBind(item: ReservationViewModel.ItemHolder.RegulationInformation, position: Int) {
            binding.apply {
                titleRegulation.text = item.regulationInformationExpression.title
                textRegulationDescription.text = item.regulationInformationExpression.description
            }

            viewModel.blockAction
                .flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { isBlocked -> binding.iconHelp.isEnabled = !isBlocked }
                )

            binding.iconHelp
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .map { Uri.parse(item.regulationInformationExpression.url) }
                .flatMapSingleIf { it != Uri.EMPTY }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@BillingViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { webPageUri -> startActivity(Intent(Intent.ACTION_VIEW, webPageUri)) }
                )
        }
    }

    object RegisterContexts {
        /**
         * The register flow goes through the email, card and done screens, in that order.
         */
        val EMAIL_CARD = RegisterContext.create(
            RegisterContext.Screen.EMAIL,
            RegisterContext.Screen.CARD,
            RegisterContext.Screen.DONE
        )
    }

    inner class RentTimeViewHolder constructor(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.RentalTime, ItemReserveRentTimeBinding>(parent, ItemReserveRentTimeBinding::inflate) {
        /**
         * Totals and the delivery help's visibility come from the expression. A change tap goes
         * through DiscountItemMapper to RentTimeChangeHandler. A help tap goes through
         * TooltipItemMapper to DeliveryTimeInfoLauncher, observed on main.
         */
        override fun onBind(item: ReservationViewModel.ItemHolder.RentalTime, position: Int) {
            with(binding) {
                textRentTime.text = item.rentalTimeExpression.totalRentTime
                textRentTimeDetail.text = item.rentalTimeExpression.totalRentTimeDetail
                containerDeliveryTimeHelp.setVisible(item.rentalTimeExpression.deliveryTimeHelpVisible)

                buttonChange.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingle(DiscountItemMapper())
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@RentTimeViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = RentTimeChangeHandler(this@ReservationActivity),
                    )

                buttonDeliveryTimeHelp
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingle(TooltipItemMapper())
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@RentTimeViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = DeliveryTimeInfoLauncher(this@ReservationActivity),
                    )
            }
        }
    }

    inner class RegulationSubtitleViewHolder constructor(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.RegulationSubtitle, ItemReserveRegulationSubtitleBinding>(parent, ItemReserveRegulationSubtitleBinding::inflate) {
        override fun onBind(item: ReservationViewModel.ItemHolder.RegulationSubtitle, position: Int) {
            // The binding's root is itself the text view for the subtitle.
            with(binding) { root.text = item.text }
        }
    }

    inner class RegulationRuleViewHolder constructor(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.RegulationRule, ItemReserveRegulationRuleBinding>(parent, ItemReserveRegulationRuleBinding::inflate) {
        override fun onBind(item: ReservationViewModel.ItemHolder.RegulationRule, position: Int) {
            // With no rule both texts are null, and the detail button shows only for a non-empty
            // url. A tap turns the row into args through RegulationRuleArgsMapper and
            // WebViewArgsMapper, and WebViewLauncher opens them.
            val rule = item.rule
            with(binding) {
                ruleContent.text = rule?.title?.spanHtml()
                ruleDescription.text = rule?.description?.spanHtml()
                ruleItemDetail.setVisible(!rule?.url.isNullOrEmpty())
                ruleItemDetail
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .map(RegulationRuleArgsMapper(item))
                    .flatMapSingle(WebViewArgsMapper())
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@RegulationRuleViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = WebViewLauncher(this@ReservationActivity),
                    )
            }
        }
    }

    inner class SubPaymentViewHolder constructor(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.SubPayment, ItemReserveSubPaymentBinding>(parent, ItemReserveSubPaymentBinding::inflate) {

        /**
         * The notice hides when empty, and the picker gets the backup payment hint, the selected
         * card name and the isSelecting look. A tap goes through ItemActionSingle to
         * RequestSubCardsAction.
         */
        override fun onBind(item: ReservationViewModel.ItemHolder.SubPayment, position: Int) {
            with(binding) {
                textNotice.setVisible(item.subPaymentExpression.noticeMessage.isNotEmpty())
                textNotice.text = item.subPaymentExpression.noticeMessage.orEmpty()

                containerSelectPaymentMethod.textSelectPaymentMethod.hint = containerSelectPaymentMethod.textSelectPaymentMethod.context.getString(mellevo.Mellevo.R.string.bottomsheet_choose_backup_payment_method_title)
                containerSelectPaymentMethod.textSelectPaymentMethod.text = item.subPaymentExpression.selectedCardName
                containerSelectPaymentMethod.textSelectPaymentMethod.isChecked = item.subPaymentExpression.isSelecting
                containerSelectPaymentMethod.imageExpandLess.isChecked = item.subPaymentExpression.isSelecting

                containerSelectPaymentMethod.root.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingle(ItemActionSingle())
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@SubPaymentViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = RequestSubCardsAction(this@ReservationActivity),
                    )
            }
        }
    }

    // Codes handed out in sequence by ResultCodes.next()
    object RequestCode : ResultCodes() {
        /**
         * Same sequence rule as ViewTypeIdSequence: CART_CARSHARING is drawn before CLOSE_KTX.
         */
        val CART_CARSHARING = next()
        val CLOSE_KTX = next()
    }

    /**
     * Moshi generates a JSON adapter for these arguments, and onProvide reads an instance back out
     * of the intent. The two defaults let a caller pass only the options.
     */
    @com.squareup.moshi.JsonClass(generateAdapter = true)
    data class StartArgs(
        val reservationOptions: ReservationOptions,
        val fromChangedDeliveryUx: Boolean = false, // 변경된 딜리버리 UX로 진입 여부
        val combinedReservationType: CombinedReservationType? = null,
    ) : StartIntentKeys

    inner class GuideViewHolder(parent: ViewGroup) : BindingViewHolder<
        ReservationViewModel.ItemHolder,
        ReservationViewModel.ItemHolder.RegulationTerms,
        ItemReserveRegulationTermsBinding>(parent, ItemReserveRegulationTermsBinding::inflate) {

        /**
         * Runs once per holder, so the nested term list keeps one TermAdapter and layout manager
         * across binds. onBind finds the adapter through an as? cast, and submits nothing if it is
         * missing.
         */
        override fun onCreate() {
            super.onCreate()

            binding.termsContainer.adapter = TermAdapter()
            binding.termsContainer.layoutManager = LinearLayoutManager(context)
        }

        /**
         * Title and summary come from the terms, and the term rows go to the nested adapter. The
         * title is checked when regulationCheckList holds this row's regulation. A check tap goes
         * through flatMapSingleWhen on a null terms value to RegulationTermsCheckListener. The
         * expand icon follows expandedTerms; a tap reads its current value, inverts it, and writes
         * it back past flatMapSingleWhen.
         */
        override fun onBind(item: ReservationViewModel.ItemHolder.RegulationTerms, position: Int) {
            val regulationTerms = item.terms
            with(binding) {
                termsTitle.text = regulationTerms?.confirmMessage.orEmpty().spanHtml()
                textTermsContainerSummary.text = item.termItemSummary
                val termAdapter = termsContainer.adapter as? TermAdapter
                termAdapter?.submitList(item.termItemHolders)

                // The expand icon's touch area grows by smallGap, 8dp in pixels.
                iconExpand.expandTouchArea(smallGap)

                viewModel.regulationCheckList.flowable()
                    .catchErrorFunctions(errorFunctions = logErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .subscribeOnIo()
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@GuideViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { checkList ->
                        termsTitle.isChecked = checkList.contains(item.regulation)
                    })

                termsTitle.clicksToCheck()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingleWhen { regulationTerms == null }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@GuideViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RegulationTermsCheckListener(this@ReservationActivity, regulationTerms, item))

                viewModel.expandedTerms
                    .flowable()
                    .distinctUntilChanged()
                    .catchErrorFunctions(errorFunctions = logErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .subscribeOnIo()
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@GuideViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsExpandIconUpdater(this@GuideViewHolder))

                iconExpand.clicks()
                    .throttleUi()
                    .flatMapSingle {
                        viewModel.expandedTerms.first()
                    }
                    .map { !it }
                    .filterActivityStable()
                    .flatMapSingleWhen { !it }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@GuideViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                        viewModel.expandedTerms.onNext(it)
                    })
            }
        }
    }

    /**
     * poolSize defaults to 5 for the single term type.
     */
    enum class TermViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        TERM, ;
    }

    inner class TermViewHolder(parent: ViewGroup) : BindingViewHolder<
        ReservationViewModel.TermItemHolder,
        ReservationViewModel.TermItemHolder.Term,
        ItemReserveRegulationTermBinding>(parent, ItemReserveRegulationTermBinding::inflate) {

        /**
         * The title's selected state, not its checked state, follows whether
         * regulationTermCheckList holds this term. A tap toggles the term for this item, and the
         * link icon opens the term through onClickTermLink.
         */
        override fun onBind(item: ReservationViewModel.TermItemHolder.Term, position: Int) {
            val regulationTerm = item.term
            with(binding) {
                termTitle.text = regulationTerm.title.spanHtml()
                viewModel.regulationTermCheckList
                    .flowable()
                    .map { it.contains(regulationTerm) }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .subscribeOnIo()
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@TermViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { isChecked ->
                        termTitle.isSelected = isChecked
                    })

                termTitle.clicksToCheck()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@TermViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                        viewModel.toggleRegulationTerm(regulationTerm, item)
                    })

                imageTermsLink.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingleIf { true }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@TermViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                        viewModel.onClickTermLink(regulationTerm)
                    })
            }
        }
    }

    inner class TotalPriceViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.TotalPrice, ItemReserveTotalPriceBinding>(parent, ItemReserveTotalPriceBinding::inflate) {

        /**
         * isKtx picks the car rental fee title instead of the total payment title. It also hides
         * the discount divider and the total price block and skips onBindTotalPrice for that bind.
         */
        override fun onBind(item: ReservationViewModel.ItemHolder.TotalPrice, position: Int) {
            with(binding) {
                titleDrivePrice.text =
                    when (item.isKtx) {
                        true -> appContext.getString(mellevo.Mellevo.R.string.reservation_confirm_ktx_related_car_rental_fee_title)
                        else -> appContext.getString(mellevo.Mellevo.R.string.mellevo_payment_info_confirmation_total_payment_info_title)
                    }

                val totalPriceExpression = item.totalPriceExpression
                // 요금 정보
                onBindPriceDetail(totalPriceExpression.priceDetailExpression)
                // 할인
                onBindDiscount(totalPriceExpression.discountDetailExpression)

                if (item.isKtx) {
                    discountDivider.setVisible(false)
                    containerTotalPrice.root.setVisible(false)
                } else {
                    discountDivider.setVisible(true)
                    containerTotalPrice.root.setVisible(true)
                    onBindTotalPrice(totalPriceExpression)
                }
            }
        }


        /**
         * Coupon amount, name and type icon each hide when null. The apply button shows only
         * without a coupon name and the cancel button only with one, so one of the two is visible
         * at a time.
         */
        fun onBindDiscount(discountItem: DiscountDetailExpression) {
            val coupon = discountItem.coupon
            with(binding.containerCoupon) {
                textReserveDiscountAmount.text = coupon.couponAmount
                textCouponDiscountDetail.text = coupon.couponName

                textReserveDiscountAmount.setVisible(coupon.couponAmount != null)
                textCouponDiscountDetail.setVisible(coupon.couponName != null)
                iconReserveDiscountType.setVisible(coupon.couponTypeIconUrl != null)

                Glide.with(this@ReservationActivity).load(coupon.couponTypeIconUrl).placeholder(R.color.grey030).into(iconReserveDiscountType)

                buttonApplyCouponDiscount.setVisible(coupon.couponName == null)
                buttonCancelCouponDiscount.setVisible(coupon.couponName != null)

                // Coupon tags use the same cache-and-re-add pattern as the additional discount
                // header; onRecycled removes them from containerTag.
                val tags = coupon.tags.map { tag ->
                    couponTagViews.getOrPut(tag) {
                        DesignComponentTags2(ContextThemeWrapper(context, R.style.tags2_12sp)).apply {
                            setTextTag(tag.text)
                            setTagTextColor(tag.textColor)
                            setTagBackgroundColor(tag.backgroundColor)

                            id = View.generateViewId()
                        }
                    }
                }

                for (tag in tags) {
                    containerTag.addView(tag)
                }

                tagList.referencedIds = tags.map(View::getId).toIntArray()
                containerTag.setVisible(tags.isNotEmpty())

                root.requestLayout()

                // A tap loads the itinerary and insurance as a Maybe, so an empty result drops the
                // tap. The mapped args open the coupon screen only while the row is attached to a
                // window.
                buttonApplyCouponDiscount
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapMaybe(ItineraryAndInsuranceLoader(this@ReservationActivity))
                    .map(SelectCouponArgsMapper)
                    .flatMapSingleIf { itemView.isAttachedToWindow }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@TotalPriceViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { startSelectCoupon(it) }
                    )

                // Every throttled tap, while the activity is stable, asks the view model to remove
                // the coupon.
                buttonCancelCouponDiscount
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingleIf { true }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@TotalPriceViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { viewModel.cancelCoupon() }
                    )
            }

            // Credit amount and state message hide when null. The balance text is set on every
            // bind, and apply, cancel and the extra-charge note follow their own flags.
            val credit = discountItem.credit
            with(binding.containerCredit) {
                textDiscountCreditPrice.text = credit.usageCreditAmount

                textDiscountCreditPrice.setVisible(credit.usageCreditAmount != null)

                descriptionDiscountCredit.text = credit.creditStateMessage

                descriptionDiscountCredit.setVisible(credit.creditStateMessage != null)

                textDiscountCreditUseExtra.setVisible(credit.useForExtraCharge)

                textDiscountCreditBalance.text = credit.balanceCredit

                buttonCreditApply.setVisible(credit.showCreditApply)
                buttonCreditCancel.setVisible(credit.showCreditCancel)

                // The help icon opens the credit FAQ through startWebView; an empty url constant
                // stops it.
                iconDiscountCreditHelp
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .map { WebUrls.CREDIT_FAQ_URL }
                    .flatMapSingleIf { it.isNotEmpty() }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@TotalPriceViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { startWebView(it) }
                    )

                // CreditDiscountArgsProvider answers with a Maybe; without args nothing is
                // launched.
                buttonCreditApply
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapMaybe(CreditDiscountArgsProvider(this@ReservationActivity))
                    .flatMapSingleIf { true }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@TotalPriceViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { startCreditDiscount(it) }
                    )

                // Every throttled tap asks the view model to cancel the credit.
                buttonCreditCancel
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@TotalPriceViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { viewModel.cancelCredit() }
                    )
            }

            // The voucher part binds through the extension below, including its own click
            // pipelines.
            binding.containerVoucher.bind(discountItem.voucher)

            binding.textTotalDiscount.text = discountItem.totalDiscount

            // The affiliate block shows only with discounts. Its adapter comes from onCreate, and
            // the as? cast submits nothing without it.
            binding.containerAffiliate.background.setVisible(discountItem.affiliateDiscountList.isNotEmpty())
            (binding.containerAffiliate.discountRecyclerview.adapter as? AffiliateDiscountAdapter)?.submitList(discountItem.affiliateDiscountList.map(AffiliateDiscountItemHolder::Discount))

            // expandedDiscount drives the discount container's visibility and the chevron, less
            // when open and more when closed.
            viewModel.expandedDiscount
                .flowable()
                .distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { expanded ->
                        binding.containerDiscount.setVisible(expanded)

                        binding.iconExpandTotalDiscount.setImageResource(if (expanded) R.drawable.ic_18_chevron_less else R.drawable.ic_18_chevron_more)
                    }
                )

            // A header tap reads the current expandedDiscount once, inverts it, passes it through
            // flatMapSingleIf { it } and writes it back to the relay.
            binding.containerTotalDiscountHeader
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapSingle { viewModel.expandedDiscount.flowable().firstOrError() }
                .map { !it }
                .flatMapSingleIf { it }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { viewModel.expandedDiscount.onNext(it) }
                )
        }

        /**
         * Usage and balance hide when empty. showVoucherApply shows apply and hides cancel, so
         * only one of them shows.
         */
        private fun LayoutReserveVoucherBinding.bind(voucher: VoucherDetailExpression) {
            usageVoucher.text = voucher.usageVoucherAmount
            usageVoucher.setVisible(voucher.usageVoucherAmount.isNotEmpty())

            balanceVoucher.text = voucher.voucherBalance
            balanceVoucher.setVisible(voucher.voucherBalance.isNotEmpty())

            buttonVoucherApply.setVisible(voucher.showVoucherApply)
            buttonVoucherCancel.setVisible(!voucher.showVoucherApply)
            voucherExtraCharge.setVisible(voucher.useForExtraCharge)

            // RemainingPaymentVoucherLoader answers with a Maybe; without a value the voucher
            // screen is not opened.
            buttonVoucherApply
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapMaybe(RemainingPaymentVoucherLoader(this@ReservationActivity))
                .flatMapSingleIf { true }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@TotalPriceViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { startVoucher(it) }
                )

            // Every throttled tap asks the view model to cancel the voucher.
            buttonVoucherCancel
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this@TotalPriceViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { viewModel.cancelVoucher() }
                )
        }

        /**
         * Cache of coupon tag views per tag, kept for the holder's life and detached in
         * onRecycled.
         */
        val couponTagViews = mutableMapOf<kr.mellevo.protocol.server.RentalDiscount.Tag, DesignComponentTags2>()

        /**
         * Sets the total drive price text and submits one Price row per detail. expandedDrivePrice
         * drives the detail list, the fee message and the chevron. A header tap reads the current
         * value, inverts it, passes it through flatMapSingleIf { it } and writes it back.
         */
        fun onBindPriceDetail(priceItem: PriceDetailExpression) {
            // 총 요금 문구
            binding.textTotalDrivePrice.text = priceItem.totalPrice

            // 총 요금 상세
            (binding.priceRecyclerView.adapter as? DetailPriceAdapter)?.let {
                it.submitList(priceItem.detailPriceList.map { price -> DetailPriceItemHolder.Price(price) })
            }

            // 총 요금 영역 공개
            viewModel.expandedDrivePrice
                .flowable()
                .distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { visible ->
                    with(binding) {
                        priceRecyclerView.setVisible(visible)
                        textDriveFeeMessage.setVisible(visible)
                        iconExpandDrivePlace.setImageResource(
                            if (visible) {
                                mellevo.Mellevo.R.drawable.ic_18_chevron_less
                            } else {
                                mellevo.Mellevo.R.drawable.ic_18_chevron_more
                            }
                        )
                    }
                })

            // 클릭 시 현재 상태의 반전된 값을 생성하여 레이아웃에 적용
            binding.containerTotalDrivePriceHeader.clicks()
                .throttleUi()
                .flatMapSingle { viewModel.expandedDrivePrice.first() }
                .map { !it }
                .filterActivityStable()
                .flatMapSingleIf { it }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.expandedDrivePrice.onNext(it) })
        }
            /**
             * The total, expected and additional credit texts and the reward message come straight
             * from the expression; the reward line hides when its message is empty.
             */
            fun onBindTotalPrice(totalPriceItem: TotalPriceExpression) {
            binding.containerTotalPrice.textReserveTotalPrice.setText(totalPriceItem.totalPrice)
            binding.containerTotalPrice.textExpectedCredit.setText(totalPriceItem.totalExpectedCredit)
            binding.containerTotalPrice.textAdditionalCredit.setText(totalPriceItem.totalAdditionalCredit)
            binding.containerTotalPrice.textRewardDescription.setText(totalPriceItem.rewardMessage)


            binding.containerTotalPrice.textRewardDescription.setVisible(
                totalPriceItem.rewardMessage.isNotEmpty()
            )

            // The expected credit list shows only when there is at least one entry; each entry
            // becomes a Credit row.
            binding.containerTotalPrice.recyclerViewExpectedCredit.setVisible(totalPriceItem.expectedCredit.isNotEmpty())
            (binding.containerTotalPrice.recyclerViewExpectedCredit.adapter as? AdditionalCreditAdapter)?.submitList(
                totalPriceItem.expectedCredit.map {
                    ReservationViewModel.AdditionalCreditItemHolder.Credit(it)
                },
            )

            // The help icon calls the holder overload of openFaqWebView, which opens the credit
            // FAQ.
            binding.containerTotalPrice.helpExpectedCredit.clicks().throttleUi().filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd()).observeOnMain().onBackpressureLatest().untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { openFaqWebView(this) },
                )


            // The container shows only with additional credits, and each such bind logs one
            // select_menu view event.
            binding.containerTotalPrice.additionalCreditContainer.setVisible(totalPriceItem.additionalCredit.isNotEmpty())
            if (totalPriceItem.additionalCredit.isNotEmpty()) {
                AnalyticsEvent.View(
                    viewRoot = "checkout_reservation",
                    viewId = "select_menu",
                ).logAnalytics()
            }

            (binding.containerTotalPrice.recyclerViewAdditionalCredit.adapter as? AdditionalCreditAdapter)?.submitList(
                totalPriceItem.additionalCredit.map {
                    ReservationViewModel.AdditionalCreditItemHolder.Credit(it)
                },
            )

            // Each change of the expanded flag toggles the list and chevron. When it opens, one
            // register_button view is logged per additional credit, named by its loggingMessage.
            // Example: two credits and the list opened give two events. The subscription is made
            // per bind, so a rebind while open logs them again.
            viewModel.expandedAdditionalCreditList.flowable().distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd()).subscribeOnIo().observeOnMain().onBackpressureLatest()
                .untilLifecycle(this).subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { expandedEnable ->
                        binding.containerTotalPrice.recyclerViewAdditionalCredit.setVisible(expandedEnable)
                        binding.containerTotalPrice.iconExpand.setImageResource(
                            if (expandedEnable) R.drawable.ic_18_chevron_less else R.drawable.ic_18_chevron_more
                        )
                        if (expandedEnable) {
                            totalPriceItem.additionalCredit.map { it.loggingMessage }.forEach { name ->
                                AnalyticsEvent.View(
                                    viewRoot = "checkout_reservation",
                                    viewId = "register_button",
                                    contentName = name,
                                ).logAnalytics()
                            }
                        }
                    },
                )

            // Tapping the container toggles the expanded state of the additional credit list
            binding.containerTotalPrice.additionalCreditContainer.clicks().throttleUi()
                .flatMapSingle { viewModel.expandedAdditionalCreditList.first() }
                .map { it.not() }
                .flatMapSingle {
                    // A container tap reads the current flag, inverts it and passes it to
                    // updateExpandedAdditionalActionList; the emitted value is ignored.
                    viewModel.updateExpandedAdditionalActionList(it)
                }
                .filterActivityStable().catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext().repeatWhen(Flowables.whenEnd()).onBackpressureLatest()
                .untilLifecycle(this).subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {},
                )


            // The banner shows only when it has a title, and every such bind logs a banner view.
            // Title, description and image are bound even while the banner is hidden.
            binding.containerTotalPrice.containerDiscountBanner.run {
                background.setVisible(totalPriceItem.bannerTitle.isNotEmpty())
                if (totalPriceItem.bannerTitle.isNotEmpty()) {
                    viewModel.logViewDiscountSectionBanner()
                }
                titleDiscountBanner.setText(totalPriceItem.bannerTitle)
                subtitleDiscountBanner.setText(totalPriceItem.bannerDescription)
                Glide.with(this@ReservationActivity)
                    .load(totalPriceItem.bannerImage)
                    .placeholder(R.drawable.gr_icon_passport_discount)
                    .into(imageDiscountBanner)

                // A tap reads the view model's current banner link, not the bound item, and drops
                // a missing or empty link. It logs the click as a Completable, then opens the link
                // through the String overload of openFaqWebView.
                background.clicks().throttleUi().filterActivityStable()
                    .flatMapSingle { onDiscountBannerClick() }
                    .filter(::isAvailableToRedirect)
                    .map { it.getOrThrow() }
                    .flatMapSingle { linkUrl -> viewModel.logClickDiscountSectionBanner(linkUrl).toSingleDefault(linkUrl) }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd()).observeOnMain().onBackpressureLatest()
                    .untilLifecycle(this@TotalPriceViewHolder).subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = ::openFaqWebView,
                    )
            }

        }
            /**
             * Runs once per holder. Each of the four nested lists gets its adapter, a linear
             * layout manager, one recycled view per type and no item animator. The bind methods
             * find these adapters with as? casts and submit nothing when a cast fails.
             */
            override fun onCreate() {
            super.onCreate()

            // Detail price
            binding.priceRecyclerView.adapter = DetailPriceAdapter()
            binding.priceRecyclerView.layoutManager = LinearLayoutManager(context)
            with(binding.priceRecyclerView.recycledViewPool) {
                DetailPriceViewType.values().forEach { type ->
                    setMaxRecycledViews(type.viewType, 1)
                }
            }
            binding.priceRecyclerView.itemAnimator = null

            // Affiliate discount
            binding.containerAffiliate.discountRecyclerview.adapter = AffiliateDiscountAdapter()
            binding.containerAffiliate.discountRecyclerview.layoutManager = LinearLayoutManager(context)
            with(binding.containerAffiliate.discountRecyclerview.recycledViewPool) {
                AffiliateDiscountViewType.values().forEach { type ->
                    setMaxRecycledViews(type.viewType, 1)
                }
            }
            binding.containerAffiliate.discountRecyclerview.itemAnimator = null

            // Expected credit
            binding.containerTotalPrice.recyclerViewExpectedCredit.adapter = AdditionalCreditAdapter()
            binding.containerTotalPrice.recyclerViewExpectedCredit.layoutManager = LinearLayoutManager(context)
            with(binding.containerTotalPrice.recyclerViewExpectedCredit.recycledViewPool) {
                AdditionalCreditViewType.values().forEach { type ->
                    setMaxRecycledViews(type.viewType, 1)
                }
            }
            binding.containerTotalPrice.recyclerViewExpectedCredit.itemAnimator = null

            // Additional credit
            binding.containerTotalPrice.recyclerViewAdditionalCredit.adapter = AdditionalCreditAdapter()
            binding.containerTotalPrice.recyclerViewAdditionalCredit.layoutManager = LinearLayoutManager(context)
            with(binding.containerTotalPrice.recyclerViewAdditionalCredit.recycledViewPool) {
                AdditionalCreditViewType.values().forEach { type ->
                    setMaxRecycledViews(type.viewType, 1)
                }
            }
            binding.containerTotalPrice.recyclerViewAdditionalCredit.itemAnimator = null
        }

        /**
         * Detaches every cached coupon tag view, so the next bind can add them again without a
         * parent conflict.
         */
        override fun onRecycled() {
            super.onRecycled()
            couponTagViews.forEach {
                binding.containerCoupon.containerTag.removeView(it.value)
            }
        }
    }

    /**
     * A throttled tap on the row calls onClickDrivePrice. No activity stability filter or catch
     * handler sits before it, unlike the other rows.
     */
    inner class DrivePriceViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, DrivePriceDetail, ItemReserveDrivePriceBinding>(parent, ItemReserveDrivePriceBinding::inflate) {
        override fun onBind(item: DrivePriceDetail, position: Int) {
            binding.textDrivePrice.text = item.drivePriceExpression.price
            binding.background.clicks()
                .throttleUi()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) { viewModel.onClickDrivePrice() }
        }
    }

    inner class DeliveryLocationViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, DeliveryAdditional, ItemReserveDevlieryLocationDetailBinding>(parent, DeliveryLocationDetailInflater) {
        // Watched once per row (not per bind); the field's first, empty text is skipped.
        init { binding.textFieldMemo.textChanges().skip(1).subscribeBy(onError = logErrorFunctions.onError, onNext = ParkingMemoWatcher(this@ReservationActivity)) }

        /**
         * The memo is read once per bind and put into the field by MemoTextBinder; the field's
         * error state follows isTextFieldError.
         */
        override fun onBind(item: DeliveryAdditional, position: Int) {
            viewModel.deliveryParkingMemo.first()
                .observeOnMain()
                .untilLifecycle(this)
                .subscribeBy(onError = logErrorFunctions.onError, onSuccess = MemoTextBinder(this, item))
            viewModel.isTextFieldError.flowable()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = logErrorFunctions.onError, onNext = MemoErrorBinder(this))
        }
    }

    inner class ConfirmViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, CorpBusiness, ItemReserveCorpBusinessBinding>(parent, ReserveCorpBusinessInflater) {
        /**
         * The commute and business states follow the view model's flags. Radio clicks report the
         * group's checked id with this row's position. The memo text is restored once per bind,
         * and later edits go to BusinessMemoPublisher.
         */
        override fun onBind(item: CorpBusiness, position: Int) {
            viewModel.checkForCommute.flowable()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = logErrorFunctions.onError, onNext = CommuteRadioBinder(this))
            viewModel.checkForBusiness.flowable()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = logErrorFunctions.onError, onNext = BusinessMemoVisibilityBinder(this))
            Observable.merge(binding.radioBusiness.clicks(), binding.radioCommute.clicks())
                .map { binding.radioGroup.checkedRadioButtonId }
                .throttleUi()
                .untilLifecycle(this)
                .subscribeBy(onError = logErrorFunctions.onError, onNext = RadioCheckedListener(this@ReservationActivity, position))
            viewModel.businessMemo.first()
                .observeOnMain()
                .untilLifecycle(this)
                .subscribeBy(onError = logErrorFunctions.onError, onSuccess = BusinessMemoTextUpdater(this))
            // The field's current text is skipped: the memo kept in the view model is put back above.
            binding.businessMemo.textChanges()
                .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .skip(1)
                .map { it.toString() }
                .untilLifecycle(this)
                .subscribeBy(onError = logErrorFunctions.onError, onNext = BusinessMemoPublisher(this@ReservationActivity))
        }
    }

    /**
     * Inflates the common space layout for Spacer items and binds nothing.
     */
    inner class SpaceViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Spacer, ItemCommonSpaceBinding>(parent, ItemCommonSpaceBinding::inflate)

    inner class DetailPriceAdapter : ViewBindingItemAdapter<DetailPriceItemHolder>() {
        /**
         * Price is the only subtype, so every row is PRICE.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is DetailPriceItemHolder.Price -> DetailPriceViewType.PRICE.viewType
            }
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<DetailPriceItemHolder, *, *> {
            // The viewType is used as an index into values(), so it has to match the constant's
            // position.
            return when (DetailPriceViewType.values()[viewType]) {
                DetailPriceViewType.PRICE -> DetailPriceViewHolder(parent)
            }
        }
    }

    /**
     * poolSize defaults to 5 for the single price type.
     */
    enum class DetailPriceViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        PRICE,
        ;
    }

    /**
     * One constant per ItemAdapter row type. poolSize is given per constant: 1 for single rows, 10
     * for INSURANCE and REGULATION_INFORMATION, and 5 otherwise. ItemAdapter looks constants up by
     * position with values()[viewType], and onCreate limits every type to one recycled view.
     */
    enum class ViewHolderType(override val poolSize: Int = 5) : ViewTypeProvider {
        HEADER(1),
        CAR(1),
        DRIVE_PRICE(1),
        LOCATION(1),
        RENTAL_TIME(1),
        DELIVERY_ADDITIONAL(1),
        INSURANCE_HEADER(1),
        INSURANCE(10),
        INSURANCE_TAIL(1),
        PAYMENT,
        SUB_PAYMENT,
        PRICE_TOTAL,
        ADDITIONAL_DISCOUNT_HEADER(1),
        ADDITIONAL_DISCOUNT,
        ADDITIONAL_DISCOUNT_TAIL(1),
        REGULATION_INFORMATION(10),
        PERSONAL_BUSINESS(1),
        CORP_BUSINESS(1),
        REGULATION_RULE,
        REGULATION_SUBTITLE,
        REGULATION_DIVIDER,
        REGULATION_AGREEMENT,
        REGULATION_TERMS,
        REGULATION_TAIL,
        SPACE,
        FOOTER_FILLER,
        ;
    }

}

