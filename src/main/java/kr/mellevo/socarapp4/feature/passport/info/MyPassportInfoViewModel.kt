/*
 * Loads the member's passport subscription into the subscription relay and derives every screen
 * stream from it: title, menus, payment info, user info, ad banner, trial flag and the benefit
 * rows. One onNext on that relay therefore refreshes all of those streams at once. Each action
 * method blocks the UI with its own LoadingSpec, runs on the io scheduler bound to this lifecycle,
 * and unblocks with the same spec on success and in the first step of its error chain. The result
 * goes to the view as a Signal or is pushed into a relay. Most actions read the current value
 * through subscription.first(), so they act on whatever getSubscription last stored.
 */
package kr.mellevo.socarapp4.feature.passport.info

import io.reactivex.Flowable
import io.reactivex.Single
import ui.recycler.Item
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import javax.inject.Inject
import jz.AppComponent
import kr.mellevo.common.view.widget.LoadingPriority
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ImageFileDTO
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionBenefitItem
import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.protocol.server.subscription.SubscriptionBenefitSectionView
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository
import kr.mellevo.socarapp4.common.controller.PassportController
import kr.mellevo.socarapp4.common.controller.ReservationController
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.unwrapOption
import app.state.RequestCodeBase
import app.lifecycle7.untilLifecycle
import auth.error.ApiErrorHandler
import app.relay.StateRelay
import rx.single.firstOrError
import rx.single.irrelevant
import rx.single.subscribeOnIo
import app.device2.ContextSupplier

data class MyPassportInfoParams(
    val atWebOrder: Boolean,
)

/**
 * The lateinit fields below are set only by onInject; reading one before that throws
 * UninitializedPropertyAccessException.
 */
class MyPassportInfoViewModel : BaseViewModel() {

    @Inject lateinit var bannerAdsController: BannerAdsRepository
    @Inject lateinit var userController: MemberAuthController
    @Inject lateinit var passportController: PassportController
    @Inject lateinit var reservationController: ReservationController

    /**
     * These handlers end the error chains. Most chains use api2 then dialog, getMoreAdBanner swaps
     * dialog for log, and requestTadaSync leaves out api2.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Each value serves as a LoadingSpec identity, and every method unblocks with the same spec it
     * blocked with.
     */
    object RequestId : RequestCodeBase() {
        val GET_SUBSCRIPTION = next()
        val GET_SUBSCRIPTION_WITH_EMPTY = next()
        val CHECK_REFUND = next()
        val REFUND = next()
        val UPDATE_SUBSCRIBE = next()
        val CHECK_SYNC_TADA = next()
        val REQUEST_CARD_LIST = next()
        val CHANGE_CARD = next()
        val RETRY_PAYMENT = next()
        val GET_BANNER = next()
        val CANCEL_TRIAL = next()
    }

    /**
     * Rows of the benefit list built by benefitItemHolder. Spacer or Divider opens the list, and
     * AllBenefit closes it only for trial products.
     */
    sealed class ItemHolder : Item {
        object Spacer : ItemHolder()
        object Divider : ItemHolder()
        /**
         * isLast marks the last benefit within its own section, not within the whole list.
         */
        data class Benefit(val icon: String, val isLast: Boolean, val benefitItems: List<BenefitItemHolder>) : ItemHolder()
        data class BenefitSectionHeader(val benefitSectionView: SubscriptionBenefitSectionView) : ItemHolder()
        object AllBenefit : ItemHolder()
    }

    sealed class BenefitItemHolder : Item {
        data class BenefitItem(val item: SubscriptionBenefitItem) : BenefitItemHolder()
    }

    /**
     * One entry per banner ad held in moreAdBanner.
     */
    sealed class BenefitMoreItemHolder : Item {
        data class BenefitMoreItem(val item: BannerAd) : BenefitMoreItemHolder()
    }

    data class UserInfo(val user: Member, val subscriptionView: SubscriptionView)
    data class AdBanner(val bannerImage: ImageFileDTO)
    data class PaymentInfo(val subscription: SubscriptionView, val card: PaymentCard)
    data class Menus(val subscriptionId: String?, val state: SubscriptionState?)
    data class ShowCardListSignal(val cards: List<PaymentCard>, val selectedCard: PaymentCard?) : BaseViewModel.Signal
    class ChangeCardSuccessSignal : BaseViewModel.Signal
    data class ShowSuspendSignal(val subscriptionId: String, val subscriptionView: SubscriptionView, val isTrial: Boolean) : BaseViewModel.Signal
    /**
     * price is declared in the body rather than the constructor, so it takes no part in equals,
     * hashCode, copy or componentN.
     */
    data class ShowRefundSignal(val subscriptionId: String, val productPrice: Int) : BaseViewModel.Signal {
        val price: Int get() = productPrice
    }
    data class TadaConnectSignal(val user: Member, val subscriptionId: String) : BaseViewModel.Signal
    data class TadaDisconnectSignal(val user: Member, val subscriptionId: String) : BaseViewModel.Signal
    class RetryPaymentSignal : BaseViewModel.Signal
    class CheckRefundSignal : BaseViewModel.Signal
    class RefundSuccessSignal : BaseViewModel.Signal
    data class RetryPaymentSuccessSignal(val successMessage: String) : BaseViewModel.Signal
    class SubscriptionUpdatedSignal : BaseViewModel.Signal
    class CancelTrialSuccessSignal : BaseViewModel.Signal
    class SyncTadaSignal : BaseViewModel.Signal

    /**
     * Starts empty and is reset to empty when the banner request fails, so the extra-benefit list
     * then shows nothing.
     */
    private val moreAdBanner = StateRelay.create<List<BannerAd>>(emptyList())
    /**
     * none means not loaded yet or the last load failed; the error path of getSubscription writes
     * none back.
     */
    val subscription = StateRelay.create<Optional<GetSubscriptionViewResult>>(Optional.none())
    /**
     * True from the start of getSubscription until its success or error handler runs.
     */
    val loadingSubscription = StateRelay.create(false)
    /**
     * Fed only by getPredicateErrorHandler; nothing in this class clears it.
     */
    val snackBarText = StateRelay.create<Optional<String>>(Optional.none())

    /**
     * The first load runs here, so the derived streams start from none and fill in when the
     * request returns.
     */
    override fun onCreate() {
        super.onCreate()
        getSubscription()
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // The component is extended with PassportErrorFunctionsModule built from the context
        // supplier before injecting this instance.
        appComponent.plus(PassportErrorFunctionsModule(contextSupplier)).inject(this)
    }

    val paymentInfo: Flowable<Optional<PaymentInfo>>
        // Payment info is present only when both a subscription and a card exist.
        get() = subscription.flowable().map(PaymentInfoMapper)

    /**
     * Falls back to an empty string when nothing is loaded or the result has no title.
     */
    val mainTitle: Flowable<String>
        get() = subscription.flowable().map { it.getOrNull()?.mainTitle?.value.orEmpty() }

    val menus: Flowable<Optional<Menus>>
        get() = subscription.flowable().map(SubscriptionMenusMapper)

    /**
     * Emits only after both sources have emitted. Example: a trial with one section of two
     * benefits gives Divider, Header, Benefit(isLast=false), Benefit(isLast=true), AllBenefit. A
     * non-trial with no sections gives just Spacer.
     */
    val benefitItemHolder: Flowable<List<ItemHolder>>
        get() = Flowables.combineLatest(subscription.flowable(), isTrialProduct()).map { (result, isTrial) ->
            val sectionViews = result.getOrNull()?.subscription?.benefitSections.orEmpty()
            sequence<ItemHolder> {
                yield(if (isTrial) ItemHolder.Divider else ItemHolder.Spacer)
                sectionViews.forEach { sectionView ->
                    yield(ItemHolder.BenefitSectionHeader(sectionView))
                    sectionView.benefits.forEachIndexed { index, benefit ->
                        yield(
                            ItemHolder.Benefit(
                                benefit.iconUrl,
                                index == sectionView.benefits.lastIndex,
                                benefit.items.map { item -> BenefitItemHolder.BenefitItem(item) }
                            )
                        )
                    }
                }
                // A free trial ends its list with the all-benefits button, which offers the switch to the paid passport.
                if (isTrial) yield(ItemHolder.AllBenefit)
            }.toList()
        }

    val benefitMoreItemHolder: Flowable<List<BenefitMoreItemHolder>>
        get() = moreAdBanner.flowable().map { list -> list.map { BenefitMoreItemHolder.BenefitMoreItem(it) } }

    /**
     * Present only when the loaded result has both a member and a subscription; otherwise none.
     */
    val userInfo: Flowable<Optional<UserInfo>>
        get() = subscription.flowable().map {
            it.getOrNull()
                ?.let { result -> result.member?.let { member -> result.subscription?.let { UserInfo(member, it) } } }
                .asOptional()
        }

    /**
     * none while nothing is loaded or when the result carries no banner image.
     */
    fun getAdBanner(): Flowable<Optional<AdBanner>> =
        subscription.flowable().map {
            it.getOrNull()?.bannerImage
                ?.let { image -> AdBanner(image) }
                .asOptional()
        }

    /**
     * A product counts as a trial when its promotion type is anything but UNKNOWN_PROMOTION_TYPE.
     * With no loaded result it is false.
     */
    fun isTrialProduct(): Flowable<Boolean> =
        subscription.flowable().map {
            when (val result = it.getOrNull()) {
                null -> false
                else -> result.promotionType != PromotionType.UNKNOWN_PROMOTION_TYPE
            }
        }

    /**
     * Two loading specs are used. The transparent one is always shown, and the high-priority one
     * is added, dimmed, only on a first load. The error chain first clears both specs and resets
     * the relay to none. It then passes through a predicate for NoSuchElementException and
     * ActiveSubscriptionErrorHandler before the API and dialog handlers.
     */
    fun getSubscription() {
        val loadingSpec = LoadingSpec(
            identity = RequestId.GET_SUBSCRIPTION,
            loadingResource = LoadingResource.TRANSPARENT
        )

        val loadingEmptySpec = LoadingSpec(
            identity = RequestId.GET_SUBSCRIPTION_WITH_EMPTY,
            priority = LoadingPriority.HIGH
        )

        blockUi(true, loadingSpec)
        loadingSubscription.onNext(true)

        // Example: on the first call the relay holds none, so isEmpty is true and DIMMED is
        // chosen, which adds the second blocking spec. On a later refresh with data loaded,
        // TRANSPARENT is chosen and only loadingSpec stays shown.
        val observable = subscription.first()
            .map { it.getOrNull() == null }
            .map { isEmpty -> if (isEmpty) LoadingResource.DIMMED else LoadingResource.TRANSPARENT }
            .flatMap { loadingResource ->
                // Show the blocking loading only while there is nothing to display yet
                if (loadingResource == LoadingResource.DIMMED) {
                    // blockUi runs inside the chain at subscription time, and the following map
                    // carries the chosen resource onward in place of whatever irrelevant emits.
                    Singles.irrelevant { blockUi(true, loadingEmptySpec.copy(loadingResource = loadingResource)) }
                        .map { loadingResource }
                } else {
                    Single.just(loadingResource)
                }
            }
            .flatMap {
                // The loading resource is only used for the UI block above; the request itself
                // ignores it and passes null.
                passportController.getSubscriptionView(null)
            }
            .subscribeOnIo()
            .untilLifecycle(this)

        observable.subscribeBy(
            (ErrorHandler.fromOnError {
                // Both specs are released even when the dimmed one was never shown, so the handler
                // does not need to track which path ran.
                blockUi(false, loadingEmptySpec)
                blockUi(false, loadingSpec)
                loadingSubscription.onNext(false)
                subscription.onNext(Optional.none())
            } +
                ErrorHandler.fromPredicate { it is NoSuchElementException } +
                ErrorHandler.fromPredicate(ActiveSubscriptionErrorHandler(this)) +
                api2ErrorFunctions +
                dialogErrorFunctions).onError
        ) {
            blockUi(false, loadingEmptySpec)
            blockUi(false, loadingSpec)
            loadingSubscription.onNext(false)
            // Storing the result re-emits every stream derived from the relay.
            subscription.onNext(it.asOptional())
        }
    }

    /**
     * Reloads the subscription, as after returning from a screen that changed it.
     */
    fun refreshSubscription() = getSubscription()

    /**
     * Reads the loaded subscription, turns it into a signal through SubscriptionOrThrow and
     * RefundSignalMapper, and sends that signal unchanged. Errors pass through the snack-bar
     * predicate before the API and dialog handlers.
     */
    fun checkRefund() {
        val loadingSpec = LoadingSpec(
            identity = RequestId.CHECK_REFUND
        )

        blockUi(true, loadingSpec)

        subscription.first()
            .map { option -> option.map { it.subscription } }
            .map(SubscriptionOrThrow)
            .map(RefundSignalMapper)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    getPredicateErrorHandler() +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError
            ) {
                blockUi(false, loadingSpec)
                sendSignal(it)
            }
    }

    /**
     * Pays again for the loaded subscription's id and forwards the server's success message in the
     * signal. The relay itself is not reloaded here.
     */
    fun retryPayment() {
        val loadingSpec = LoadingSpec(
            identity = RequestId.RETRY_PAYMENT
        )

        blockUi(true, loadingSpec)

        subscription.first()
            .map { option -> option.map { it.subscription?.subscriptionId } }
            .unwrapOption()
            .flatMap { passportController.paySubscription(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    getPredicateErrorHandler() +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError
            ) { result ->
                blockUi(false, loadingSpec)
                sendSignal(RetryPaymentSuccessSignal(result.successMessage))
            }
    }

    /**
     * Turns the loaded member and subscription into a Tada signal through the extractor and
     * mapper. Its error chain has no api2ErrorFunctions.
     */
    fun requestTadaSync() {
        val loadingSpec = LoadingSpec(
            identity = RequestId.CHECK_SYNC_TADA
        )

        blockUi(true, loadingSpec)

        subscription.first()
            // Mellevo-paid passports toggle the Tada link; others only ask to sync.
            .map(MemberAndSubscriptionExtractor())
            .map(TadaSignalMapper)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    getPredicateErrorHandler() +
                    dialogErrorFunctions).onError
            ) {
                blockUi(false, loadingSpec)
                sendSignal(it)
            }
    }

    fun requestPaymentCardList() {
        val loadingSpec = LoadingSpec(
            identity = RequestId.REQUEST_CARD_LIST
        )

        blockUi(true, loadingSpec)

        reservationController.getPaymentCards()
            .map { result ->
                val defaultId = result.defaultBillingId?.value
                // The default card is split out from the rest. Example: cards A, B, C with default
                // B give list [A, C] and selected B. With no default id, or an id that matches no
                // card, every card stays in the list and selected is null.
                result.cards.filterNot { it.id == defaultId } to result.cards.find { it.id == defaultId }
            }
            .map { (cardList, selectedCard) -> ShowCardListSignal(cardList, selectedCard) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError
            ) {
                blockUi(false, loadingSpec)
                sendSignal(it)
            }
    }

    /**
     * Takes the id from the caller instead of the relay. The only outcome is RefundSuccessSignal,
     * and the stored subscription is left as it was.
     */
    fun refund(subscriptionId: String) {
        val loadingSpec = LoadingSpec(identity = RequestId.REFUND)
        blockUi(true, loadingSpec)

        passportController.refundSubscription(subscriptionId)
            .map { RefundSuccessSignal() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError
            ) {
                blockUi(false, loadingSpec)
                sendSignal(it)
            }
    }

    /**
     * Makes the given card the default by its id. Only a signal is sent; the stored subscription
     * is not reloaded.
     */
    fun changePaymentCard(card: PaymentCard) {
        val loadingSpec = LoadingSpec(identity = RequestId.CHANGE_CARD)
        blockUi(true, loadingSpec)

        reservationController.setDefaultPaymentCard(card.id)
            .map { ChangeCardSuccessSignal() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError
            ) {
                blockUi(false, loadingSpec)
                sendSignal(it)
            }
    }

    /**
     * Fails with ParamNotFoundException when the loaded result has no subscription, before any
     * delete request is made.
     */
    fun cancelTrialPassport() {
        val loadingSpec = LoadingSpec(identity = RequestId.CANCEL_TRIAL)
        blockUi(true, loadingSpec)

        subscription.first()
            .unwrapOption()
            .map { it.subscription?.subscriptionId ?: throw BaseViewModel.ParamNotFoundException() }
            .flatMap { subscriptionId ->
                passportController.deleteSubscription(subscriptionId)
            }
            .map { CancelTrialSuccessSignal() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    getPredicateErrorHandler() +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError
            ) {
                blockUi(false, loadingSpec)
                sendSignal(it)
            }
    }

    /**
     * zip waits for both the loaded subscription view and the first trial flag. The flag failure
     * is an IllegalStateException without a message, so getPredicateErrorHandler does not take it
     * and it falls through to the API and dialog handlers.
     */
    fun updateSubscription(toState: SubscriptionState) {
        val loadingSpec = LoadingSpec(identity = RequestId.UPDATE_SUBSCRIBE)
        blockUi(true, loadingSpec)

        Singles.zip(
            subscription.first()
                .map { option -> option.map { it.subscription } }
                .unwrapOption(),
            isTrialProduct().firstOrError { IllegalStateException() }
        )
            .flatMap { (subscriptionView, isTrial) ->
                when (toState) {
                    // Suspending renewal makes no server call. It only sends ShowSuspendSignal
                    // with the view and trial flag, while every other target state is sent to the
                    // server.
                    SubscriptionState.RENEWAL_SUSPENDED -> Single.just<BaseViewModel.Signal>(
                        ShowSuspendSignal(subscriptionView.subscriptionId, subscriptionView, isTrial)
                    )
                    else -> passportController.updateSubscriptionState(subscriptionView.subscriptionId, toState)
                        .map<BaseViewModel.Signal> { SubscriptionUpdatedSignal() }
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    getPredicateErrorHandler() +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError
            ) {
                blockUi(false, loadingSpec)
                sendSignal(it)
            }
    }

    /**
     * Failure empties moreAdBanner, and its errors are logged rather than shown in a dialog.
     */
    fun getMoreAdBanner() {
        val loadingSpec = LoadingSpec(identity = RequestId.GET_BANNER)
        blockUi(true, loadingSpec)

        bannerAdsController.requestBannerAd(BannerType.PASSPORT_HOME)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError {
                    blockUi(false, loadingSpec)
                    moreAdBanner.onNext(emptyList())
                } +
                    api2ErrorFunctions +
                    logErrorFunctions).onError
            ) {
                blockUi(false, loadingSpec)
                moreAdBanner.onNext(it)
            }
    }

    // Shows state errors as a snack bar message instead of passing them on
    fun getPredicateErrorHandler(): ErrorHandler =
        ErrorHandler.fromPredicate { throwable ->
            val message = (throwable as? IllegalStateException)?.message
            if (message != null) snackBarText.onNext(message.asOptional())
            message != null
        }

    // Dimmed white while nothing has been loaded yet, transparent afterwards
    val loadingDimmedBackground: Flowable<LoadingResource>
        get() = subscription.flowable()
            .map { it.getOrNull() == null }
            .map { if (it) LoadingResource.DIMMED_WHITE else LoadingResource.TRANSPARENT }

    /**
     * Returns a lambda, so nothing is blocked until it is invoked. copy keeps the spec's identity
     * and priority and replaces only the resource.
     */
    fun LoadingDimmedUpdater(loadingSpec: LoadingSpec, resource: LoadingResource): () -> Unit =
        {
            blockUi(true, loadingSpec.copy(loadingResource = resource))
        }

    companion object {
        /**
         * Each invocation creates a new ParamNotFoundException.
         */
        val ParamNotFoundErrorProvider: () -> Throwable = { BaseViewModel.ParamNotFoundException() }
    }
}
