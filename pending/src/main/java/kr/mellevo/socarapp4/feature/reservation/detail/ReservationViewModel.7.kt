package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonClass
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.RentalDiscountError
import kr.mellevo.socarapp4.R
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.firstOrNone
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.state.FieldOnly
import errorhandling.ErrorHandler
import errorhandling.plus

class ReservationViewModel : BaseViewModel() {

    @JsonClass(generateAdapter = true)
    class ValidationResult(
        val discountMessage: String?,
        val discountError: List<RentalDiscountError>
    )

    class DirectDeliveryReservationNotAllowedSignal : Signal

    class BusinessProfileMissingSignal : Signal

    class ReservationRefreshSignal : Signal

    companion object

    // reservation
    @FieldOnly lateinit var invalidStartAt: StateRelay<Long>
    @FieldOnly lateinit var itineraryLocationDetail: StateRelay<Optional<ItineraryLocationDetail>>
    @FieldOnly lateinit var paymentCard: StateRelay<Optional<PaymentCard>>
    lateinit var cardChangeInProgress: StateRelay<Boolean>
    @FieldOnly lateinit var subPaymentCard: StateRelay<Optional<PaymentCard>>
    lateinit var cardChangeFlag: StateRelay<Boolean>
    lateinit var actionBlocked: StateRelay<Boolean>

    fun onChangeDeliveryLocationDetail(pin: PinLocationDetail, isEdu: Boolean, hasCard: Boolean) {
        // The tag matches the itinerary change, so both operations share one blocking tag while
        // their loading keys differ.
        val loadingSpec = LoadingSpec(LoadingKeys.CHANGE_DELIVERY_DETAIL, tag = "CHANGE_ITINERARY")

        blockUi(isBlocked = true, blockSpec = loadingSpec)
        actionBlocked.onNext(true)
        itineraryLocationDetail
            .first()
            .map { optional -> optional.map(PinLocationOptionMapper(pin = pin)) }
            .flatMapMaybe { locationDetailOptional ->
                combineAndConfirm(
                    locationDetail = Single.just(locationDetailOptional),
                    isFromCart = hasCard
                )
            }
            .flatMapSingleElement {
                // Branch order sets priority: discount errors win over a discount message, and the
                // business name popup is reached only when validation returned neither.
                when {
                    it.discountError.isNotEmpty() -> {
                        sendSignal(DiscountError(it.discountError))
                        Single.just(Unit)
                    }
                    it.discountMessage != null -> {
                        sendSignal(ShowSnackbarSignal(it.discountMessage))
                        Single.just(Unit)
                    }
                    // The business name falls back to none and the member name to an empty string,
                    // so a missing profile or member still leads to the popup.
                    isEdu -> Singles
                        .zip(
                            businessController
                                .selectedCorpBusinessProfile
                                .map { optional -> optional.map(CorpNameMapper) }
                                .firstOrNone(),
                            accountPref
                                .get()
                                .member
                                .get()
                                .map { optional -> optional.map(MemberNameMapper) }
                                .map { memberName -> memberName.getOrEmpty() }
                        ) { corpName, memberName -> corpName to memberName }
                        .map(PaymentConfirmPopupSender(viewModel = this))

                    else -> Single.just(Unit)
                }.map { _ -> it }
            }
            .subscribeOnIo()
            .untilLifecycle(view = this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError {
                        // Every exit path (error, empty, success) must undo the blocking done
                        // before the chain starts, or the screen stays blocked.
                        blockUi(isBlocked = false, blockSpec = loadingSpec)
                        actionBlocked.onNext(false)
                    }
                    .plus(buildErrorPredicate())
                    .plus(api2ErrorFunctions)
                    .onError,
                onComplete = {
                    blockUi(isBlocked = false, blockSpec = loadingSpec)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(isBlocked = false, blockSpec = loadingSpec)
                    actionBlocked.onNext(false)
                }
            )
    }

    fun onChangeItineraryLocationDetail(interval: Interval, pin: PinLocationDetail) {
        val loadingSpec = LoadingSpec(LoadingKeys.CHANGE_ITINERARY, tag = "CHANGE_ITINERARY")

        blockUi(isBlocked = true, blockSpec = loadingSpec)
        actionBlocked.onNext(true)
        itineraryLocationDetail
            .first()
            .map { optional ->
                optional.map(ItineraryIntervalOverride(interval = interval, pin = pin)) to interval
            }
            .flatMapMaybe { (locationDetail, newInterval) ->
                combineAndConfirm(
                    locationDetail = Single.just(locationDetail),
                    isFromCart = true
                )
                    .map { validationResult ->
                        validationResult to newInterval
                    }
            }
            .map { (validationResult, _) ->
                when {
                    // A discount error becomes a signal right away, and no new price is computed.
                    validationResult.discountError.isNotEmpty() -> DiscountError(validationResult.discountError).asOptional()
                    validationResult.discountMessage != null -> {
                        // The price popup is built only when delivery support is on and the cost
                        // detail exists and is alive; in every other case nothing is sent.
                        if (VersionUtils.isDeliverySupportEnabled()) {
                            val intervalWithDelivery = interval.withDelivery(AvailableState.Already)
                            val costDetail = zoneController.getCostDetailWithDelivery(intervalWithDelivery)
                            if (costDetail != null && costDetail.isAlive) {
                                // Name, discount and promotion are fixed to empty and zero here,
                                // so the old cost shows only the totals from the delivery cost
                                // detail.
                                val delivery = DiscountDelivery(
                                    discountName = "",
                                    discountCost = 0,
                                    total = costDetail.total,
                                    totalWithoutRentalCost = costDetail.totalWithoutRentalCost.value,
                                    totalWithoutOptionCost = costDetail.totalWithoutOptionCost.value,
                                    totalWithoutTaxCost = costDetail.totalWithoutTaxCost.value,
                                    promotionCost = 0
                                )
                                UpdatePricePopup(
                                    asIs = OldCost(reservationDiscount = delivery),
                                    next = NewCost(
                                        intervalPriceModel = costDetail.itineraryCostModelDetailModel,
                                        insuranceItem = costDetail.notification
                                    )
                                ).asOptional()
                            } else {
                                Optional.empty()
                            }
                        } else {
                            Optional.empty()
                        }
                    }
                    else -> Optional.empty()
                }
            }
            .subscribeOnIo()
            .untilLifecycle(view = this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError {
                        blockUi(isBlocked = false, blockSpec = loadingSpec)
                        actionBlocked.onNext(false)
                    }
                    .plus(buildErrorPredicate())
                    .plus(ErrorHandler.fromPredicate(ZoneOneWayAvailableFilter(viewModel = this)))
                    .plus(api2ErrorFunctions)
                    .onError,
                onComplete = {
                    blockUi(isBlocked = false, blockSpec = loadingSpec)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(isBlocked = false, blockSpec = loadingSpec)
                    actionBlocked.onNext(false)
                    it.orNull?.let(::sendSignal)
                }
            )
    }

    fun onChangePaymentCard(newPaymentCard: PaymentCard) {

        // A card with a state message is flagged to the user but still goes through the change
        // flow.
        if (!newPaymentCard.stateMessage.isBlank()) sendSignal(InvalidCard(newPaymentCard.stateMessage))

        val loadingSpec = LoadingSpec(LoadingKeys.CHANGE_CARD, tag = "CHANGE_CARD")
        blockUi(isBlocked = true, blockSpec = loadingSpec)
        actionBlocked.onNext(true)

        // Gets the held main card, held sub card, latest sub billing id and the fresh card list
        // together before deciding what changed.
        Singles.zip(
            paymentCard.first(),
            subPaymentCard.first(),
            reservationController.getLatestSubBillingId(),
            paymentCards()
        ) { card, subCard, subBillingId, cards -> Tuple4(card, subCard, subBillingId, cards) }
            .flatMapMaybe {
                val cards = it.component4()
                // The replacement card is looked up in the fetched card list in order: the chosen
                // card's id, then the currently held card's id, then the account's default billing
                // id; if none match, ParamNotFoundException goes to onError and the UI is
                // unblocked there.
                val oldCard = cards.cards.find { card -> card.id == newPaymentCard.id } ?: cards.cards.find { card -> card.id == it.component1().orNull?.id } ?: cards.cards.find { card -> card.id == cards.defaultBillingId?.value } ?: throw ParamNotFoundException()
                // The sub card falls back to the latest sub billing id from the server; it may
                // stay null, which then counts as a change only if a sub card was held before.
                val oldSubCard = cards.cards.find { card -> card.id == it.component2().orNull?.id } ?: cards.cards.find { card -> card.id == it.component3().orNull }
                // Compares the card found in the fresh list with the held value, so an unchanged
                // card is detected even though the list was fetched again.
                val cardUpdated = oldCard != it.component1().orNull
                val subCardUpdated = oldSubCard != it.component2().orNull

                // 카드정보 둘다 변화 없는 경우는 아래로 안넘어가게 막아줌
                if (cardUpdated || subCardUpdated) {
                    combineAndConfirm(
                        locationOptionSubscription = Single.just(oldCard.asOptional()),
                        subLocationOptionSubscription = Single.just(oldSubCard.asOptional())
                    )
                        .map { validationResult ->
                            val snackbarMsg = if (validationResult.discountMessage == null) {
                                // The change message is built only when the sub card changed and
                                // validation returned no discount message, so a discount message
                                // never gets a second snackbar.
                                if (subCardUpdated) {
                                    // A missing brand becomes an empty string and a missing mask
                                    // the text "null"; whitespace is stripped before the text goes
                                    // into the message.
                                    val paymentCardString =
                                        oldSubCard?.brand.orEmpty() + " " + oldSubCard?.pg?.mask
                                    toApplication()
                                        .getString(
                                            R.string.payment_method_change_message,
                                            paymentCardString.removeWhitespace()
                                        )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            validationResult to snackbarMsg
                        }
                } else {
                    // An empty Maybe ends in onComplete, which still unblocks the UI and resets
                    // both card flags.
                    Maybe.empty()
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError {
                        blockUi(isBlocked = false, blockSpec = loadingSpec)
                        actionBlocked.onNext(false)
                        cardChangeInProgress.onNext(false)
                        cardChangeFlag.onNext(false)
                    }
                    .plus(buildErrorPredicate())
                    .plus(api2ErrorFunctions)
                    .onError,
                onComplete = {
                    blockUi(isBlocked = false, blockSpec = loadingSpec)
                    actionBlocked.onNext(false)
                    cardChangeInProgress.onNext(false)
                    cardChangeFlag.onNext(false)
                },
                onSuccess = {
                    blockUi(isBlocked = false, blockSpec = loadingSpec)
                    actionBlocked.onNext(false)
                    cardChangeInProgress.onNext(false)
                    cardChangeFlag.onNext(false)
                    it.first.discountMessage?.let(::ShowSnackbarSignal)?.let(::sendSignal) ?: it.first.discountError.takeIf(List<RentalDiscountError>::isNotEmpty)?.let(::DiscountError)?.let(::sendSignal) ?: it.second?.let(::ShowSnackbarSignal)?.let(::sendSignal)
                }
            )
    }

}
