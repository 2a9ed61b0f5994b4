/*
 * Drives the payment card step of personal business registration: it loads the profile's cards,
 * lists them, lets the user pick one and finally creates the business profile. refreshPaymentCards
 * fills three state relays (selected card, card list, birth-date flag), which items and onSelect
 * then read. addBusinessProfile merges registerContext with selectCard through the private
 * registerContext() helper, sends the params and emits a done signal. Each request wraps its work
 * in blockUi true/false under its own LoadingKeys code. The injected controllers must be set
 * before onCreate, because onCreate starts the first load.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.businessProfile.AddBusinessProfileParams
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.BusinessController
import kr.mellevo.socarapp4.common.controller.ReservationController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import ui.recycler.Item
import rx.single.subscribeOnIo
import rx.single.throwIfNot
import rx.single.unwrapOption

class PersonalBusinessPaymentCardViewModel : BaseViewModel() {

    companion object {
        /**
         * Caps how many cards become list items and sets the tail's needToNotice flag once the
         * list reaches this count.
         */
        const val NUM_MAX_PAYMENT_CARD = 5
    }

    @Inject
    lateinit var reservationController: ReservationController
    @Inject
    lateinit var businessController: BusinessController
    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * refreshPaymentCards sets this to the first loaded card, or to none when the list is empty;
     * registerContext() reads the card id from it.
     */
    @FieldOnly
    val selectCard = StateRelay.create<Optional<PaymentCard>>(Optional.none())

    @FieldOnly
    private val paymentCards = StateRelay.create<List<PaymentCard>>(emptyList())

    /**
     * Set to true when the server reports the member's birth date as not identified; while it is
     * true, onSelect selects no card.
     */
    @FieldOnly
    private val needsBirthDate = StateRelay.create<Boolean>(false)

    @FieldOnly
    val registerContext = StateRelay.create<Optional<RegisterContext>>(Optional.none())

    // Turns local validation failures into signals for the view
    private val constraintErrors = ErrorHandler.fromPredicate {
        // Only these two local exceptions turn into view signals; for any other throwable the
        // predicate returns false.
        when (it) {
            is ConstraintException -> sendSignal(EmptySignal())
            is NoSelectedCardException -> sendSignal(NoSelectedCardSignal())
            else -> return@fromPredicate false
        }
        true
    }

    class ConstraintException : IllegalStateException()
    class NoSelectedCardException : IllegalStateException()

    class NoSelectedCardSignal : Signal

    data class NeedIdentificationCard(val message: String) : Signal

    data class InvalidCard(val message: String) : Signal

    sealed class ItemHolder : Item {
        data class Card(val card: PaymentCard) : ItemHolder()

        data class Tail(val needToNotice: Boolean) : ItemHolder()
    }

    object LoadingKeys : RequestCodeBase() {
        val GET_PAYMENT_CARDS = next()
        val SELECT_PAYMENT_CARD = next()
        val ADD_BUSINESS_PROFILE = next()
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Builds the injection component with ErrorFunctionsModule, which receives the context
        // supplier, and then fills the @Inject fields.
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        refreshPaymentCards()
    }

    fun refreshPaymentCards() {
        val loadingSpec = LoadingSpec(LoadingKeys.GET_PAYMENT_CARDS)
        blockUi(true, loadingSpec)

        // Uses only the first emitted profile; when that profile is none, getPaymentCards receives
        // a null id.
        businessController.getPersonalBusinessProfile()
            .firstOrError()
            .flatMap { profile ->
                reservationController.getPaymentCards(profile.orNull?.id)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = (ErrorHandler.fromOnError {
                // On failure, unblocks the UI and resets all three relays to their initial values,
                // then passes the error to the API and dialog handlers.
                blockUi(false, loadingSpec)
                selectCard.onNext(Optional.none())
                paymentCards.onNext(emptyList())
                needsBirthDate.onNext(false)
            } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = { response ->
                    blockUi(false, loadingSpec)
                    val cards = response.cards
                    selectCard.onNext(cards.asOptional().filter { it.isNotEmpty() }.map { it[0] })
                    paymentCards.onNext(cards)
                    needsBirthDate.onNext(!response.isMemberBirthIdentified)
                }
            )
    }

    fun logView() {
        AnalyticsEvent.View(page_name = "biz_card")
            .logAnalytics()
    }

    fun logClickNextButton() {
        AnalyticsEvent.Click(component_id = "biz_card_complete", component_name = "완료")
            .logAnalytics()
    }

    fun logAddCard() {
        AnalyticsEvent.Click(component_id = "biz_add_card", component_name = "결제카드 추가하기")
            .logAnalytics()
    }

    // Shows at most NUM_MAX_PAYMENT_CARD cards followed by a tail item
    val items: Flowable<List<ItemHolder>>
        get() = paymentCards.flowable()
            .map {
                // Example: 7 cards give 5 Card items plus Tail(true); 3 cards give 3 Card items
                // plus Tail(false); an empty list gives only Tail(false).
                it.asSequence()
                    .take(NUM_MAX_PAYMENT_CARD)
                    .map { card ->
                        ItemHolder.Card(card) as ItemHolder
                    }
                    .plus(ItemHolder.Tail(it.size >= NUM_MAX_PAYMENT_CARD))
                    .toList()
            }
            .subscribeOnIo()

    fun onSelect(card: PaymentCard) {
        val loadingSpec = LoadingSpec(LoadingKeys.SELECT_PAYMENT_CARD)
        blockUi(true, loadingSpec)
        // Reads the current flag once, so the check uses the state left by the latest
        // refreshPaymentCards.
        needsBirthDate.first()
            .untilLifecycle(this)
            .subscribeBy(onError = (ErrorHandler.fromOnError {
                blockUi(false, loadingSpec)
                selectCard.onNext(Optional.none())
            } + dialogErrorFunctions).onError,
                onSuccess = { needsBirthDate ->
                blockUi(false, loadingSpec)
                when {
                    // The birth-date check comes before the card's own state, and a card with a
                    // non-blank stateMessage is reported, not selected.
                    needsBirthDate -> sendSignal(NeedIdentificationCard(card.stateMessage))
                    card.stateMessage.isNotBlank() -> sendSignal(InvalidCard(card.stateMessage))
                    else -> selectCard.onNext(card.asOptional())
                }
            }
            )
    }

    fun addBusinessProfile() {
        val loadingSpec = LoadingSpec(LoadingKeys.ADD_BUSINESS_PROFILE)
        blockUi(true, loadingSpec)
        registerContext()
            .throwIfNot(NoSelectedCardException()) {
                // A missing card id or email fails with NoSelectedCardException, which
                // constraintErrors turns into NoSelectedCardSignal before the request is sent.
                it.cardId.isDefined && it.email.isDefined
            }
            .flatMap {
                businessController.addBusinessProfile(
                    AddBusinessProfileParams(
                            cardId = it.cardId.getOrThrow(),
                            email = it.email.getOrThrow()
                    )
                )
            }
            .flatMap {
                // After the profile is added, reads the raw RegisterContext again and pairs it
                // with freshly rebuilt data, so the done signal carries both.
                registerContext.first().unwrapOption(ConstraintException())
                    .zipWith(
                        registerContext(),
                        BiFunction { context: RegisterContext, data: RegisterContext.Data ->
                            RegisterContext.DoneActionSignal(context, data)
                        }
                    )
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = (ErrorHandler.fromOnError {
                // In the handler chain, unblocking runs first, then the local constraint signals,
                // then the API and dialog handlers.
                blockUi(false, loadingSpec)
            } + constraintErrors + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(it)
                })
    }

    /**
     * Builds the submission data from the context's requireData, with cardId replaced by the
     * selected card's id as an Optional. An absent context fails with ConstraintException, which
     * becomes EmptySignal.
     */
    private fun registerContext(): Single<RegisterContext.Data> {
        return registerContext.first()
            .unwrapOption(ConstraintException())
            .map { it.requireData }
            .zipWith(
                selectCard.first().map { it.map { card -> card.id } },
                BiFunction { data: RegisterContext.Data, cardId ->
                    data.copy(cardId = cardId)
                }
            )
    }
}
