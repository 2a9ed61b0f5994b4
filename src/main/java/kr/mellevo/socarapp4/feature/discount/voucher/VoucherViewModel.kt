/*
 * Drives the mobile voucher screen: on create it loads the voucher list and a banner ad, then
 * keeps the list current as vouchers are registered, inquired, deleted or selected. Screen state
 * lives in StateRelays. Each action reads a snapshot with first(), calls
 * MobileVoucherAmountService, and writes the new list back with onNext. One-off outcomes go to the
 * view as Signals through sendSignal. Blocking loads are tracked by blockUi with a LoadingKeys
 * spec, and per-voucher inquiries by a set of ids. Every success, error and empty path releases
 * the spec or id it took.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import android.content.Intent
import android.net.Uri
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrFalse
import kr.mellevo.optional.getOrZero
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.CreateMobileVoucherAmountParams
import kr.mellevo.protocol.server.DeleteMobileVoucherAmountParams
import kr.mellevo.protocol.server.GetMobileVoucherAmountParams
import kr.mellevo.protocol.server.MobileVoucherAmount
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.MobileVoucherAmountService
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.Signal
import app.lifecycle7.untilLifecycle
import lists.replace
import rx.single.firstOrNone
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.wrapOption
import ui.recycler.Item
import app.relay.StateRelay
import app.state.FieldOnly
import app.state.RequestCodeBase
import io.reactivex.rxkotlin.subscribeBy

class VoucherViewModel : BaseViewModel() {

    @Inject lateinit var businessController: BusinessProfileController
    @Inject lateinit var bannerController: BannerAdsRepository
    @Inject lateinit var voucherController: MobileVoucherAmountService
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    /**
     * Whether vouchers can be used on this screen; it is private, so callers reach it only through
     * isUsable. getItems folds it into every item, and registerVoucher uses it to pick the signal
     * it sends.
     */
    @FieldOnly
    private val isUsableState: StateRelay<Optional<Boolean>> = StateRelay.create(Optional.none())

    /**
     * The pin as currently entered; isEnableRegister and registerVoucher both read it.
     */
    @FieldOnly
    val pinNumber: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    /**
     * Together with initialIssuer, a pin supplied at start; registerVoucher sends the issuer only
     * while pinNumber still equals this value.
     */
    @FieldOnly
    val initialPinNumber: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    @FieldOnly
    val initialIssuer: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    /**
     * Amount still to pay, passed into MoveToUseVoucherSignal; none is sent as 0.
     */
    @FieldOnly
    val remainingPayment: StateRelay<Optional<Int>> = StateRelay.create(Optional.none())

    /**
     * Stays none until the first list load succeeds; while it is none, the remove and inquiry
     * flows finish without touching the list.
     */
    val vouchers: StateRelay<Optional<List<MobileVoucherAmount>>> = StateRelay.create(Optional.none())

    @get:JvmName("bannerValue")
    val banner: StateRelay<Optional<BannerAd>> = StateRelay.create(Optional.none())

    /**
     * Ids of vouchers whose inquiry is running; inquiryVoucher adds an id and
     * removeIdInLoadingList takes it out.
     */
    @get:JvmName("inquiryLoadingValue")
    val inquiryLoading: StateRelay<Optional<Set<String>>> = StateRelay.create(Optional.none())

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // The injected fields are lateinit, so reading any of them before this injection throws
        // UninitializedPropertyAccessException.
        appComponent.plus(VoucherErrorFunctionsModule(contextSupplier)).inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Each load has its own LoadingSpec, and both its error path and its success path call
        // blockUi(false) with that same spec.
        val getVoucherLoadingSpec = LoadingSpec(LoadingKeys.GET_VOUCHER)
        blockUi(true, getVoucherLoadingSpec)
        voucherController.listMobileVoucherAmounts()
            .map { it.mobileVoucherAmounts }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, getVoucherLoadingSpec) } +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, getVoucherLoadingSpec)
                    vouchers.onNext(it.asOptional())
                }
            )

        val getBannerLoadingSpec = LoadingSpec(LoadingKeys.GET_BANNER)
        blockUi(true, getBannerLoadingSpec)
        // firstOrNone takes only the current business profile as one value. VoucherBannerAdMapper
        // then turns it into the optional banner pushed into the banner relay.
        businessController.selectedCorpBusinessProfile
            .firstOrNone()
            .flatMap(VoucherBannerAdMapper(this))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, getBannerLoadingSpec) } +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, getBannerLoadingSpec)
                    banner.onNext(it)
                }
            )
    }

    val isUsable: StateRelay<Optional<Boolean>> get() = isUsableState

    /**
     * combineLatest emits only once both relays hold a value, and each voucher becomes one item
     * carrying the shared flag. A none list gives no items, and a none flag counts as false.
     * throttleLatestMillis(50) folds bursts of updates into the latest one, and
     * distinctUntilChanged drops lists equal to the previous one.
     */
    fun getItems(): Flowable<List<ItemHolder>> = Flowables.combineLatest(
        vouchers.flowable(),
        isUsableState.flowable()
    )
        .map { (vouchers, isUsable) ->
            vouchers.getOrEmpty().map<MobileVoucherAmount, ItemHolder> { voucher -> ItemHolder.Voucher(voucher, isUsable.getOrFalse()) }
        }
        .throttleLatestMillis(50)
        .distinctUntilChanged()
        .subscribeOnIo()
        .onBackpressureLatest()

    fun getBanner(): StateRelay<Optional<BannerAd>> = banner

    // The names VoucherActivity calls these actions by.
    @get:JvmName("itemsValue")
    val items: Flowable<List<ItemHolder>> get() = getItems()

    fun register() = registerVoucher()

    fun inquiry(voucher: MobileVoucherAmount) = inquiryVoucher(voucher.id)

    /**
     * A voucher with no balance is passed as 0, which selectVoucher filters out, so no signal is
     * sent.
     */
    fun select(voucher: MobileVoucherAmount) = selectVoucher(voucher.id, voucher.balance?.value ?: 0)

    fun deleteVoucher(voucher: MobileVoucherAmount, position: Int) = removeVoucher(voucher.id)

    /** The banner's link as a view intent; empty while no banner is held. */
    fun clickBanner(): Maybe<Intent> = banner.first()
        .filter { it.isDefined }
        .map { Intent(Intent.ACTION_VIEW, Uri.parse(it.getOrThrow().link)) }

    fun getInquiryLoading(): StateRelay<Optional<Set<String>>> = inquiryLoading

    /**
     * Enabled once the pin has at least 12 characters; a none pin counts as empty. For example, 11
     * characters gives false and 12 gives true.
     */
    val isEnableRegister: Flowable<Boolean> get() = pinNumber.flowable()
        .map { pin -> pin.getOrEmpty().length >= 12 }
        .distinctUntilChanged()

    /**
     * The id is added to inquiryLoading before the request so the row can show progress at once.
     * There are three ways this ends: the request fails, the response or the list is empty
     * (onComplete), or the list is updated. Each of them calls removeIdInLoadingList, so the id
     * never stays marked.
     */
    fun inquiryVoucher(id: String) {
        inquiryLoading.first()
            .map { loadings -> loadings.getOrEmpty() + id }
            .doOnSuccess { inquiryLoading.onNext(it.asOptional()) }
            .flatMap {
                // A response without a voucher becomes none, and the filter below then ends the
                // chain empty.
                voucherController.getMobileVoucherAmount(
                    GetMobileVoucherAmountParams(id)
                ).map { result -> result.mobileVoucherAmount.asOptional() }
            }
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
            .flatMap { voucherInfo ->
                vouchers.first()
                    .filter { it.isDefined() }
                    .map { vouchers -> vouchers.getOrThrow() }
                    .map { vouchers ->
                        // refresh balance and expiry of the inquired voucher in the list
                        vouchers.replace(
                            { it.id == voucherInfo.id },
                            {
                                // Only balance, expiry and the expired flag come from the inquiry;
                                // every other field of the listed voucher is kept.
                                it.copy(
                                    balance = voucherInfo.balance,
                                    expirationAt = voucherInfo.expirationAt,
                                    isExpired = voucherInfo.isExpired
                                )
                            }
                        )
                    }
                    .map { vouchers ->
                        Pair(
                            vouchers,
                            if (voucherInfo.isExpired?.value == true) {
                                // An expired voucher still stays in the list; the signal carries
                                // its id so the view can prompt removal.
                                RemoveByExpirationAlertSignal(voucherInfo.id)
                            } else {
                                null
                            }
                        )
                    }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { removeIdInLoadingList(id) } +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError,
                onComplete = { removeIdInLoadingList(id) },
                onSuccess = { (vouchers, alert) ->
                    removeIdInLoadingList(id)
                    this.vouchers.onNext(vouchers.asOptional())
                    if (alert != null) sendSignal(alert)
                }
            )
    }

    /**
     * The voucher is deleted on the server, and then the local list is filtered by id instead of
     * being fetched again. wrapOption turns the list back into an Optional for the vouchers relay.
     * If the relay was still none, the chain completes and only the loading is released.
     */
    fun removeVoucher(id: String) {
        val loadingSpec = LoadingSpec(LoadingKeys.REMOVE_VOUCHER)
        blockUi(true, loadingSpec)
        voucherController.deleteMobileVoucherAmount(
            DeleteMobileVoucherAmountParams(id)
        )
            .flatMapMaybe { result ->
                vouchers.first()
                    .filter { it.isDefined() }
                    .map { vouchers -> vouchers.getOrThrow() }
                    .map { vouchers -> vouchers.filter { it.id != id } }
                    .wrapOption()
                    .map { vouchers ->
                        Pair(vouchers, ShowSnackBarSignal(result.completedMessage))
                    }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError,
                onComplete = { blockUi(false, loadingSpec) },
                onSuccess = { (vouchers, alert) ->
                    blockUi(false, loadingSpec)
                    this.vouchers.onNext(vouchers)
                    sendSignal(alert)
                }
            )
    }

    fun registerVoucher() {
        val loadingSpec = LoadingSpec(LoadingKeys.REGISTER_VOUCHER)
        blockUi(true, loadingSpec)
        // Takes one snapshot of the three pin relays, so edits made after this call do not affect
        // this request.
        Singles.zip(pinNumber.first(), initialPinNumber.first(), initialIssuer.first())
            .map { (pinNumber, earlyPinNumber, earlyIssuer) ->
                // the early issuer is only sent while the pin number is still the initial one
                val isChangedIssuer = pinNumber == earlyPinNumber && earlyIssuer.isDefined()
                CreateMobileVoucherAmountParams(
                    pinNumber.getOrEmpty(),
                    if (isChangedIssuer) StringValue(earlyIssuer.getOrEmpty()) else null
                )
            }
            .flatMap { voucherController.createMobileVoucherAmount(it) }
            .filter { it.mobileVoucherAmount != null }
            .flatMapSingleElement { result ->
                Singles.zip(vouchers.first(), isUsable.first(), remainingPayment.first())
                    .map { (vouchers, isUsable, remainingPayment) ->
                        val newVoucher = result.mobileVoucherAmount
                        // The new voucher is put in front of the existing list.
                        val amountList = newVoucher?.let { listOf(it) } ?: emptyList()
                        val filteredVouchers = amountList + vouchers.getOrEmpty()

                        val balance: Int = newVoucher?.balance?.value ?: 0
                        // A voucher with money on it jumps straight to use when vouchers are
                        // usable. For example, usable true and balance 5000 with no
                        // remainingPayment gives MoveToUseVoucherSignal(id, 5000, 0). Usable
                        // false, or a balance of 0, gives RegisterAlertSignal with the server's
                        // completedMessage.
                        val alert: Signal? = if (isUsable.getOrFalse() && balance > 0) {
                            result.mobileVoucherAmount?.let {
                                MoveToUseVoucherSignal(it.id, balance, remainingPayment.getOrZero())
                            }
                        } else {
                            RegisterAlertSignal(result.completedMessage)
                        }
                        Pair(filteredVouchers, alert)
                    }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError,
                onComplete = { blockUi(false, loadingSpec) },
                onSuccess = { (vouchers, alert) ->
                    blockUi(false, loadingSpec)
                    this.vouchers.onNext(vouchers.asOptional())
                    if (alert != null) sendSignal(alert)
                }
            )
    }

    /**
     * With balance 0 or below the filter empties the chain, and onComplete does nothing, so
     * nothing is sent. Otherwise the signal carries the current remainingPayment, which is 0 when
     * it is none.
     */
    fun selectVoucher(id: String, balance: Int) {
        remainingPayment.first()
            .map { it.getOrZero() }
            .filter { balance > 0 }
            .map { MoveToUseVoucherSignal(id, balance, it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromPredicate { true } + dialogErrorFunctions).onError,
                onComplete = {},
                onSuccess = { sendSignal(it) }
            )
    }

    // Drops the id from the ids whose inquiry is still running.
    private fun removeIdInLoadingList(id: String) {
        // A read-modify-write on the relay: subtracting an id that is not in the set leaves it
        // unchanged, and errors here are only logged.
        inquiryLoading.first()
            .map { it.getOrEmpty().minus(id) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = { inquiryLoading.onNext(it.asOptional()) }
            )
    }

    companion object

    /**
     * One-off outcomes passed to the view through sendSignal.
     */
    data class ShowSnackBarSignal(val message: String) : Signal
    data class RegisterAlertSignal(val message: String) : Signal
    data class RemoveByExpirationAlertSignal(val id: String) : Signal
    /**
     * Tells the view to use voucherId; balance and remainingPayment go along as given by
     * registerVoucher or selectVoucher.
     */
    data class MoveToUseVoucherSignal(
        val voucherId: String,
        val balance: Int,
        val remainingPayment: Int
    ) : Signal

    /**
     * The row model for the list; its only subtype pairs a voucher with the screen-wide usability
     * flag.
     */
    sealed class ItemHolder : Item {
        data class Voucher(val voucher: MobileVoucherAmount, val isUsable: Boolean) : ItemHolder()
    }

    /**
     * Keys for blockUi's LoadingSpec, each taken from next() in declaration order; inquiries are
     * tracked through inquiryLoading instead.
     */
    object LoadingKeys : RequestCodeBase() {
        val GET_VOUCHER = next()
        val GET_BANNER = next()
        val REGISTER_VOUCHER = next()
        val REMOVE_VOUCHER = next()
    }

    /**
     * This and the click loggers below send analytics events, all under the object key
     * "voucher_select"; each click differs only in its action name.
     */
    fun logView() {
        AnalyticsEvent.View(objectKey = "voucher_select").logAnalytics()
    }

    fun logClickSelect() {
        AnalyticsEvent.Click(action = "voucher_setting", objectKey = "voucher_select").logAnalytics()
    }

    fun logClickRegister() {
        AnalyticsEvent.Click(action = "voucher_register", objectKey = "voucher_select").logAnalytics()
    }

    fun logClickInquiry() {
        AnalyticsEvent.Click(action = "voucher_check", objectKey = "voucher_select").logAnalytics()
    }

    fun logClickDelete() {
        AnalyticsEvent.Click(action = "voucher_delete", objectKey = "voucher_select").logAnalytics()
    }

    fun logClickClose() {
        AnalyticsEvent.Click(action = "close", objectKey = "voucher_select").logAnalytics()
    }
}
