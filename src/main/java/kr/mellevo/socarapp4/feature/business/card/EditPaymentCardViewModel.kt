/*
 * Lets the user choose which stored payment card a business profile uses, then saves that choice.
 * Cards, the current selection, the profile id and the birth-identification flag live in state
 * relays. refreshPaymentCards fills these relays on creation and preselects the first card.
 * getItems turns them into list items, onSelect checks the flag and the card's state before
 * accepting a choice, and updateBusinessProfile sends the profile id and selected card to the
 * server. Each request blocks the UI under its own request code and unblocks it on both success
 * and error.
 */
package kr.mellevo.socarapp4.feature.business.card

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.businessProfile.EditBusinessProfileParams
import kr.mellevo.protocol.toStringValue
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.ReservationController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.uri.emptyString
import io.reactivex.rxkotlin.subscribeBy

class EditPaymentCardViewModel : BaseViewModel() {

    companion object {
        /**
         * Caps the card items shown; the tail's notice flag uses >=, so exactly 5 cards already
         * sets it, and with 7 cards only the first 5 are listed.
         */
        const val NUM_MAX_PAYMENT_CARD = 5
    }

    /**
     * These handlers and the two controllers are filled by onInject and read by every request, so
     * a request made before injection fails with an uninitialized property.
     */
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler

    lateinit var businessController: BusinessProfileController
    lateinit var reservationController: ReservationController

    @FieldOnly val profileId = StateRelay.create<String>(emptyString())
    @FieldOnly val personalBusiness = StateRelay.create<Boolean>(false)
    /**
     * Empty means nothing is selected; updateBusinessProfile turns that case into
     * NoSelectedCardException.
     */
    @FieldOnly val selectCard = StateRelay.create<Optional<PaymentCard>>(Optional.none())
    @FieldOnly private val paymentCards = StateRelay.create<List<PaymentCard>>(listOf())
    /**
     * Holds the inverse of the server's isMemberBirthIdentified; onSelect reads it to decide
     * whether any card may be chosen.
     */
    @FieldOnly private val birthNotIdentified = StateRelay.create<Boolean>(false)

    // Consumes the missing-card and missing-profile errors by signalling the view instead.
    private val profileErrorHandler: ErrorHandler = ErrorHandler.fromPredicate {
        // Any other exception yields false, so it falls through to the API and dialog handlers
        // chained after this one in updateBusinessProfile.
        val result = when (it) {
            is NoSelectedCardException -> {
                sendSignal(NoSelectedCardSignal())
                true
            }

            is NoProfileException -> {
                sendSignal(EmptySignal())
                true
            }

            else -> false
        }
        result
    }

    sealed class ItemHolder : Item {
        data class Card(val card: PaymentCard) : ItemHolder()
        /**
         * The tail comes after the card items and carries the profile id plus whether the card
         * limit has been reached.
         */
        data class Tail(
            val needToNotice: Boolean,
            val profileId: String
        ) : ItemHolder()
    }

    /**
     * Each next() yields a distinct code, so the loading indicators of the three requests are
     * tracked separately.
     */
    object RequestCodes : RequestCodeBase() {
        val GET_PAYMENT_CARDS = next()
        val SELECT_PAYMENT_CARD = next()
        val UPDATE_BUSINESS_PROFILE = next()
    }

    class ProfileUpdated : Signal
    class NoSelectedCardSignal : Signal
    class NoProfileException : IllegalStateException()
    /**
     * Raised by unwrapOption in updateBusinessProfile when no card is selected.
     */
    class NoSelectedCardException : IllegalStateException()

    data class NeedIdentificationCard(val message: String) : Signal
    data class InvalidCard(val message: String) : Signal

    override fun onCreate() {
        super.onCreate()
        refreshPaymentCards()
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Populates the lateinit fields above through the business card module.
        appComponent.plus(BusinessCardModule(contextSupplier))
            .inject(this)
    }

    // At most NUM_MAX_PAYMENT_CARD cards, followed by a tail item.
    fun getItems(): Flowable<List<ItemHolder>> =
        Flowables.combineLatest(paymentCards.flowable(), profileId.flowable())
            .map { (paymentCards, profileId) ->
                paymentCards.asSequence()
                    .take(NUM_MAX_PAYMENT_CARD)
                    .map { ItemHolder.Card(it) }
                    .plus(ItemHolder.Tail(paymentCards.size >= NUM_MAX_PAYMENT_CARD, profileId))
                    .toList()
            }
            .subscribeOnIo()

    fun refreshPaymentCards() {
        // The same LoadingSpec must be passed to both the blocking call and every unblocking call
        // for this request.
        val lc = LoadingSpec(RequestCodes.GET_PAYMENT_CARDS)
        blockUi(true, lc)
        // Reads the profile id once. On failure, the error lambda clears the selection, the cards
        // and the flag so no stale list from an earlier load stays visible.
        profileId.first()
            .flatMap { reservationController.getPaymentCards(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError(onError = {
                    blockUi(false, lc)
                    selectCard.onNext(Optional.none())
                    paymentCards.onNext(emptyList())
                    birthNotIdentified.onNext(false)
                }).plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError
            ) { r ->
                blockUi(false, lc)
                val paymentCardList = r.cards
                // Preselects the first card: a result of [A, B] selects A, and an empty list
                // leaves the selection empty.
                selectCard.onNext(
                    paymentCardList.asOptional()
                        .filter { it.isNotEmpty() }
                        .map { it.first() }
                )
                paymentCards.onNext(paymentCardList)
                // Stored inverted, so an unidentified member makes onSelect refuse every card.
                birthNotIdentified.onNext(!r.isMemberBirthIdentified)
            }
    }

    fun onSelect(card: PaymentCard) {
        val lc = LoadingSpec(RequestCodes.SELECT_PAYMENT_CARD)
        blockUi(true, lc)
        // Reads the current flag once instead of keeping a subscription open for later changes.
        birthNotIdentified.first()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    blockUi(false, lc)
                    // A failed check drops any previous selection, not just the attempted one.
                    selectCard.onNext(Optional.none())
                }.plus(dialogErrorFunctions)
                    .onError
            ) {
                blockUi(false, lc)
                // The identification check comes before the card's own state, so an unidentified
                // member gets NeedIdentificationCard even for a card whose stateMessage is blank.
                // A non-blank stateMessage otherwise marks the card as unusable.
                when {
                    it -> sendSignal(NeedIdentificationCard(card.stateMessage))
                    !card.stateMessage.isBlank() -> sendSignal(InvalidCard(card.stateMessage))
                    else -> selectCard.onNext(card.asOptional())
                }
            }
    }

    fun updateBusinessProfile() {
        val lc = LoadingSpec(RequestCodes.UPDATE_BUSINESS_PROFILE)
        blockUi(true, lc)
        // zip emits only when both sources succeed. An empty selection fails the whole chain with
        // NoSelectedCardException, which profileErrorHandler turns into NoSelectedCardSignal.
        Single.zip(
            profileId.first(),
            selectCard.first().unwrapOption(NoSelectedCardException()),
            BiFunction { t1: String, t2: PaymentCard ->
                EditBusinessProfileParams(
                    id = t1,
                    cardId = t2.id.toStringValue()
                )
            }
        )
            .flatMap { businessController.editBusinessProfile(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError(onError = {
                    blockUi(false, lc)
                })
                    .plus(profileErrorHandler)
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError
            ) {
                blockUi(false, lc)
                // Emitted only after the server call succeeds, so the view can close or refresh.
                sendSignal(ProfileUpdated())
            }
    }

    fun logView() {
        // The three log methods send fixed page and component names and depend on no view model
        // state.
        AnalyticsEvent.View(
            page_name = "biz_card"
        ).logAnalytics()
    }

    fun logAddCard() {
        AnalyticsEvent.Click(
            page_name = "biz_add_card",
            component_name = "결제카드 추가하기"
        ).logAnalytics()
    }

    fun logUpdateCard() {
        AnalyticsEvent.Click(
            page_name = "biz_card_complete",
            component_name = "완료"
        ).logAnalytics()
    }
}
