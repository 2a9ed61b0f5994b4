/*
 * Backs the payment history screen. onCreate loads subscription orders into a state relay, and
 * items and isPaymentHistoryEmpty map that relay's value into list rows and an empty flag. The
 * change-card path loads the cards, filters them and sends a ShowCardListSignal to the view;
 * changeDefaultPaymentCard then saves a chosen card. Each card request blocks the UI under its own
 * request code and unblocks on success or failure.
 */
package kr.mellevo.socarapp4.feature.passport.history

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.billing.PaymentType
import kr.mellevo.protocol.server.subscription.ListSubscriptionOrdersResult
import kr.mellevo.protocol.server.subscription.SubscriptionOrderView
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.SubscriptionController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.subscribeOnIo
import app.state.FieldOnly
import app.state.RequestCodeBase

class PassportPaymentHistoryViewModel : BaseViewModel() {

    @Inject lateinit var passportController: SubscriptionController
    @Inject lateinit var reservationController: CarRentalRepository

    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Seeded with none, so before the orders load succeeds, or if it fails, the mappers see none
     * and yield an empty list and a true empty flag.
     */
    @FieldOnly
    private val ordersSubject = StateRelay.create<Optional<ListSubscriptionOrdersResult>>(Optional.none())

    override fun onCreate() {
        super.onCreate()

        // Runs on the io scheduler and is bound to this view model's lifecycle; a failure leaves
        // the relay unchanged and goes to the api and dialog error handlers.
        passportController.getListSubscriptionOrders()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = (api2ErrorFunctions + dialogErrorFunctions).onError, onSuccess = { ordersSubject.onNext(it.asOptional()) })
    }

    val items: Flowable<List<ItemHolder>>
        get() = ordersSubject.flowable()
            .map(ItemsMapper)

    // 주문 내역이 없거나 비어 있으면 true
    val isPaymentHistoryEmpty: Flowable<Boolean>
        get() = ordersSubject.flowable()
            .map(IsEmptyMapper)

    /**
     * The two codes key separate LoadingSpecs, so loading and saving cards block the UI under
     * different ids.
     */
    object CardActionIds : RequestCodeBase() {
        val SHOW_CHANGE_CARD = next()
        val CLICK_CHANGE_CARD = next()
    }

    fun changeCardClicked() {
        val spec = LoadingSpec(CardActionIds.SHOW_CHANGE_CARD)
        // The success path and the combined error handler both unblock with the same spec, so the
        // block is released either way.
        blockUi(true, spec)
        reservationController.getPaymentCards()
            .map(CardListMapper)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    blockUi(false, spec)
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = { (cards, selection) ->
                    blockUi(false, spec)
                    sendSignal(ShowCardListSignal(cards, selection))
                }
            )
    }

    /**
     * On success this sends no signal and only releases the loading block.
     */
    fun changeDefaultPaymentCard(card: PaymentCard) {
        val spec = LoadingSpec(CardActionIds.CLICK_CHANGE_CARD)
        blockUi(true, spec)
        reservationController.setDefaultPaymentCard(card.id)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    blockUi(false, spec)
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, spec)
                }
            )
    }

    data class ShowCardListSignal(val cardList: List<PaymentCard>, val selectedCard: PaymentCard?) : BaseViewModel.Signal

    /**
     * Pairs the filtered cards with the first card of the server list as received, before
     * filtering. Example: cards [X of the excluded type, Y] give ([Y], X).
     */
    object CardListMapper : (GetPaymentCardsV2Result) -> Pair<List<PaymentCard>, PaymentCard?> {
        override fun invoke(paymentCards: GetPaymentCardsV2Result): Pair<List<PaymentCard>, PaymentCard?> {
            val card = paymentCards.cards.firstOrNull()
            return paymentCards.cards
                .asSequence()
                .filter(NonNaverPayFilter)
                .toList() to card
        }

        /**
         * The when is exhaustive over PaymentType, so adding an enum value stops compilation here
         * until it gets a result.
         */
        object NonNaverPayFilter : (PaymentCard) -> Boolean {
            override fun invoke(paymentCard: PaymentCard): Boolean {
                return when (paymentCard.paymentType) {
                    PaymentType.NAVER_PAY -> false
                    PaymentType.MELLEVO_CARD -> true
                    PaymentType.MELLEVO_PAY_ACCOUNT -> true
                    PaymentType.MELLEVO_PAY_CARD -> true
                    PaymentType.CARD -> true
                    PaymentType.UNKNOWN_PAYMENT_TYPE -> true
                }
            }
        }
    }

    /**
     * Each order becomes a header then its entry, and the leading header is dropped, so headers
     * fall between entries; then spacer, divider and footer are appended. Example: orders [A, B]
     * give Entry(A), Header, Entry(B), Spacer, Divider, Footer.
     */
    object ItemsMapper : (Optional<ListSubscriptionOrdersResult>) -> List<ItemHolder> {

        override fun invoke(option: Optional<ListSubscriptionOrdersResult>): List<ItemHolder> {
            val orServerDown = option.getOrNull()
            return orServerDown?.orders
                .orEmpty()
                .asSequence()
                .flatMap(SubscriptionItemsMapper)
                .drop(1) // 맨 앞의 구분 항목 제거
                .run { if (orServerDown?.orders.isNullOrEmpty()) emptySequence() else plus(ItemHolder.SpacerItem) }
                .run { if (orServerDown?.orders.isNullOrEmpty()) emptySequence() else plus(ItemHolder.DividerItem) }
                .run { if (orServerDown?.orders.isNullOrEmpty()) emptySequence() else plus(ItemHolder.FooterItem) }
                .toList()
        }
    }

    object IsEmptyMapper : (Optional<ListSubscriptionOrdersResult>) -> Boolean {
        override fun invoke(option: Optional<ListSubscriptionOrdersResult>): Boolean {
            val orServerDown = option.getOrNull()
            return orServerDown?.orders.isNullOrEmpty()
        }
    }

    object SubscriptionItemsMapper : (SubscriptionOrderView) -> Sequence<ItemHolder> {
        override fun invoke(it: SubscriptionOrderView): Sequence<ItemHolder> {
            return sequenceOf(ItemHolder.HeaderItem, ItemHolder.Entry(it))
        }
    }

    sealed class ItemHolder : Item {
        object DividerItem : ItemHolder()
        object SpacerItem : ItemHolder()
        object HeaderItem : ItemHolder()
        data class Entry(val subscription: SubscriptionOrderView) : ItemHolder()
        object FooterItem : ItemHolder()
    }

    /**
     * Fills the lateinit controllers and error handlers from a component extended with an
     * ErrorFunctionsModule; this must happen before onCreate or the card methods read them.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }
}
