/*
 * Backs a bottom sheet where the user picks a payment card. The screen fills the public relays
 * (ids, labels, hidden types, disabled ids, analytics names) and calls refreshPaymentList, which
 * loads cards, keeps the approved ones and stores them with the reservation's payment id. The UI
 * streams combine these relays into list, button and confirm-enabled states. The list state shows
 * only Loading until a refresh succeeds, because paymentList starts empty. getSelectedPayment
 * takes a one-time snapshot of the current list and selection.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Maybes
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.server.billing.PaymentType
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import ui.recycler.Item
import app.relay.StateRelay
import io.reactivex.rxkotlin.subscribeBy
import app.uri.emptyString
import app.uri.getServiceMessage

class SelectPaymentMethodViewModel : BaseViewModel() {

    /**
     * Set by onInject, so it must not be read before injection has run.
     */
    @Inject lateinit var reservationController: CarRentalRepository
    /**
     * These three handlers are chained in refreshPaymentList's error path, and logErrorFunctions
     * alone handles analytics subscription errors.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    // for screens
    val title = StateRelay.create(emptyString())
    val hasCancelButton = StateRelay.create(true)
    val confirmText = StateRelay.create(emptyString())
    /**
     * When this is none, refreshPaymentList passes null for the rental id to getPaymentCards;
     * bizProfileId below is treated the same way.
     */
    val carRentalId: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    val bizProfileId: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    /**
     * Callers may set this, but refreshPaymentList can overwrite it with the reservation's payment
     * id.
     */
    val selectedPaymentId = StateRelay.create(Optional.none<String>())
    /**
     * Cards whose ids are listed here stay visible but get isEnabled false.
     */
    val disablePaymentIdSet = StateRelay.create(emptySet<String>())
    /**
     * Cards of these types are dropped from the list entirely, not just disabled.
     */
    val invisibleTypeSet = StateRelay.create(emptySet<PaymentType>())
    val pageName: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    val confirmComponentName: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    // for ui state
    private val isLoading = StateRelay.create(false)
        /**
         * Stays none until the first successful refresh; getPaymentListUiState filters none out.
         */
        private val paymentList: StateRelay<Optional<PaymentList>> = StateRelay.create(Optional.none())

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(PaymentModule(contextSupplier)).inject(this)
    }

    sealed interface PaymentListUiState {

        object Loading : PaymentListUiState

        data class Success(
            val items: List<ItemHolder>
        ) : PaymentListUiState
    }

    /**
     * 버튼 상태들을 확인하는 UI 상태
     */
    data class ButtonUiState(
        val hasCancelButton: Boolean,
        val confirmText: String
    )

    /**
     * Entry rows represent cards, and exactly one Footer is appended after them in every Success
     * list.
     */
    sealed class ItemHolder : Item {

        data class Entry(
            val payment: PaymentCard,
            val isEnabled: Boolean = false,
            val isReservationPaymentMethod: Boolean = false,
            val isSelected: Boolean = false
        ) : ItemHolder()

        object Footer : ItemHolder()
    }

    data class GetPaymentCardsFailedSignal(
        val message: String?
    ) : BaseViewModel.Signal

    fun logClickAddPaymentMethod() {
        pageName.first().subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError) { pageName ->
                AnalyticsEvent.Click(
                    page_name = pageName.getOrNull(),
                    component_name = "add_payment_method"
                ).logAnalytics()
            }
    }

    /**
     * Reads both relays once; an unset name reaches the event as null.
     */
    fun logClickConfirm() {
        Singles.zip(
            pageName.first(),
            confirmComponentName.first()
        ).subscribeOnIo().untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError) { (page, component) ->
                AnalyticsEvent.Click(
                    page_name = page.getOrNull(),
                    component_name = component.getOrNull()
                ).logAnalytics()
            }
    }

    fun logView() {
        pageName.first()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError) { pageName ->
                AnalyticsEvent.View(
                    page_name = pageName.getOrNull()
                ).logAnalytics()
            }
    }

    fun refreshPaymentList() {
        // Set before the request, then cleared in both the success and the error callbacks so the
        // list never stays stuck on Loading.
        isLoading.onNext(true)
        Singles.zip(
            bizProfileId.first(),
            carRentalId.first()
        ).flatMap { (bizProfileId, carRentalId) ->
            reservationController.getPaymentCards(
                bizProfileId.getOrNull(),
                carRentalId.getOrNull(),
                true
            )
        }.map { result ->
            PaymentList(
                result.cards
                    .asSequence()
                    .filter {
                        // Because this when is an expression, it has to cover every
                        // PaymentCardState; only APPROVED cards are kept.
                        when (it.state) {
                            PaymentCardState.APPROVED -> true
                            PaymentCardState.HOLD,
                            PaymentCardState.UNAPPROVED -> false

                        }
                    }
                    .toList(),
                result.reservationBillingId?.value
            )
        }.flatMap { paymentList ->
            selectedPaymentId.first()
                .map { it.getOrNull() == null || it.getOrNull() !in paymentList.cards.map { it.id } }
                .map { Pair(paymentList, it) }
        }.subscribeOnIo().untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError(
                    onError = {
                        isLoading.onNext(false)
                        sendSignal(GetPaymentCardsFailedSignal(it.getServiceMessage(appContext)))
                    }
                )
                    .plus(api2ErrorFunctions)
                    .plus(logErrorFunctions).onError,
                onSuccess = { (paymentList, selectReservationPayment) ->
                    isLoading.onNext(false)
                    this.paymentList.onNext(paymentList.asOptional())
                    if (selectReservationPayment) {
                        // Reached when the current selection is none or is no longer among the
                        // approved cards. For example, with selection "B" and cards [A, C], the
                        // selection becomes the reservation's payment id, or none if that id is
                        // null.
                        this.selectedPaymentId.onNext(paymentList.reservationPaymentId.asOptional())
                    }
                }
            )
    }

    /**
     * The 50 ms throttle merges bursts of relay updates into the latest button state.
     */
    fun getButtonUiState(): Flowable<ButtonUiState> = Flowable.combineLatest(
        hasCancelButton.flowable(),
        confirmText.flowable(),
        ::ButtonUiState
    ).throttleLatestMillis(50L)

    /**
     * Emits Loading first, then recomputes on any of the five inputs; distinctUntilChanged relies
     * on data-class equality to drop repeated identical states.
     */
    fun getPaymentListUiState(): Flowable<PaymentListUiState> =
        Flowables.combineLatest(
            isLoading.flowable(),
            paymentList.flowable().filter(Optional<PaymentList>::isDefined).map(Optional<PaymentList>::getOrThrow),
            selectedPaymentId.flowable(),
            invisibleTypeSet.flowable(),
            disablePaymentIdSet.flowable()
        ) { isLoading, paymentList, selectedPaymentId, invisibleTypeSet, disablePaymentIdSet ->
            if (isLoading) {
                // An earlier list is hidden while a refresh is running.
                return@combineLatest PaymentListUiState.Loading
            }
            // For example, cards A (type X) and B, invisible {X}, disabled {B} and selection B
            // give [Entry(B, isEnabled=false, isSelected=true), Footer].
            PaymentListUiState.Success(
                items = paymentList.cards
                    .asSequence()
                    .filter { it.paymentType !in invisibleTypeSet }
                    .map { payment ->
                        ItemHolder.Entry(
                            payment = payment,
                            isEnabled = payment.id !in disablePaymentIdSet,
                            isReservationPaymentMethod = payment.id == paymentList.reservationPaymentId,
                            isSelected = payment.id == selectedPaymentId.getOrNull()
                        )
                    }
                    .plus(ItemHolder.Footer)
                    .toList()
            )
        }.startWith(PaymentListUiState.Loading)
            .throttleLatestMillis(50L)
            .distinctUntilChanged()

    /**
     * The button is disabled while loading, and otherwise enabled only if the selected id matches
     * a card in the stored list; an empty list or no selection gives false.
     */
    fun isConfirmButtonEnabled(): Flowable<Boolean> = Flowable.combineLatest(
        isLoading.flowable(),
        selectedPaymentId.flowable(),
        paymentList.flowable()
    ) { isLoading, selectedPaymentId, paymentList ->
        if (isLoading) {
            return@combineLatest false
        }
        // The check runs against the approved cards only, so a selection that names a hidden or
        // disabled card still counts as a match.
        paymentList.getOrNull()?.cards?.firstOrNull { it.id == selectedPaymentId.getOrNull() } != null
    }.throttleLatestMillis(50L)

    /**
     * Completes empty, with no error, when no list is stored, nothing is selected, or the selected
     * id matches no card.
     */
    fun getSelectedPayment(): Maybe<PaymentCard> {
        val paymentCard = Maybes.zip(
            this.paymentList.first()
                .filter { it.isDefined() }
                .map(Optional<PaymentList>::getOrThrow)
                .map(PaymentList::cards),
            this.selectedPaymentId.first()
                .filter(Optional<String>::isDefined)
                .map(Optional<String>::getOrThrow)
        ) { cards, selectedPaymentId ->
            cards.firstOrNull { it.id == selectedPaymentId }.asOptional()
        }.filter(Optional<PaymentCard>::isDefined).map(Optional<PaymentCard>::getOrThrow)
        return paymentCard
    }

    /**
     * reservationPaymentId comes from the response's reservationBillingId and can be null.
     */
    data class PaymentList(
        val cards: List<PaymentCard>,
        val reservationPaymentId: String?
    )
}
