package kr.mellevo.socarapp4.feature.reservation.detail

import errorhandling.ErrorHandler as ErrorFunctions
import errorhandling.plus
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Provider
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.AddCarRentalCartItemParams
import kr.mellevo.protocol.server.BusinessOption
import kr.mellevo.protocol.server.CarClassDetail
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.relay.StateRelay
import rx.single.firstOrNone
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import rxoption.report
import app.state.FieldOnly
import io.reactivex.rxjava3.kotlin.subscribeBy

class ReservationViewModel : BaseViewModel() {

    lateinit var accountPref: Provider<AccountPreferences>

    lateinit var reservationController: CarRentalRepository

    @FieldOnly
    val rentalBilling = StateRelay<Optional<RentalBilling>>()

    @FieldOnly
    val authRedirectUrl = StateRelay<Optional<String>>()

    val carClassDetail = StateRelay<Optional<CarClassDetail>>()

    @FieldOnly
    val itineraryLocationDetail = StateRelay<Optional<ItineraryLocationDetail>>()

    @FieldOnly
    val deliveryParkingMemo = StateRelay<Optional<String>>()

    @FieldOnly
    val businessProfileSelected = StateRelay<Boolean>()

    @FieldOnly
    val checkForCommute = StateRelay<Boolean>()

    @FieldOnly
    val checkForBusiness = StateRelay<Boolean>()

    @FieldOnly
    val additionalDiscountOptionId = StateRelay<String>()

    @FieldOnly
    val deliveryUxChanged = StateRelay<Boolean>()

    /**
     * 장바구니 담기
     */
    val isCartLoading = StateRelay<Boolean>()

    @FieldOnly
    val previewResult = StateRelay<Optional<PreviewCarRentalResult>>()

    class CartCompleteSignal : BaseViewModel.Signal

    class ChangeReturnSignal : BaseViewModel.Signal

    class DeliveryMemoRequiredSignal : BaseViewModel.Signal

    class ResultSignal : BaseViewModel.Signal

    fun cartCarsharing() {
        isCartLoading.onNext(true)

        val itineraryDetail = Singles.zip(
            itineraryLocationDetail.first().report(),
            deliveryUxChanged.first(),
            deliveryParkingMemo.first()
        ).map { (itinerary, changedDeliveryUX, memo) ->
            var data = itinerary
            // The memo is applied only for delivery rentals with the changed delivery UX;
            // otherwise the itinerary passes through unchanged and an empty memo is never written.
            if (data.rentalOption == CarRentalOption.DELIVERY && changedDeliveryUX) {
                // The memo is stored on the controller as well as copied into the start location,
                // so both sides hold the same text; a missing memo becomes the empty string.
                reservationController.setDeliveryParkingMemo(memo.getOrEmpty())
                data = data.copy(startLocation = data.startLocation.copy(memo = memo.getOrEmpty()))
            }
            data
        }

        // A missing rental billing fails the chain with ParamNotFoundException before any cart
        // request is made.
        Singles.zip(itineraryDetail, rentalBilling.first().unwrapOption(BaseViewModel.ParamNotFoundException()))
            .flatMap { (itineraryLocationDetail, rentalBilling) ->
                reservationController.addCarRentalCartItem(AddCarRentalCartItemParams(
                    itineraryLocationDetail.toItinerary(),
                    rentalBilling
                ))
            }
            .flatMap { item ->
                if (item == null) Single.error(BaseViewModel.ParamNotFoundException()) else Single.just(item)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorFunctions.fromOnError {
                    // Loading is cleared on every failure first, then common and API error
                    // handling run in that order.
                    isCartLoading.onNext(false)
                } + commonErrorFunctions() + api2ErrorFunctions).onError,
                onSuccess = {
                    isCartLoading.onNext(false)

                    accountPref.get().preservedInterval.clear()

                    sendSignal(CartCompleteSignal())
                })
    }

    fun changeReturnLocation() {
        val loadingKey = LoadingSpec(Actions.CHECK_ZONE_ONEWAY)
        blockUi(true, loadingKey)

        // An empty itinerary completes without a signal; onComplete still releases the UI block so
        // the screen is not left locked.
        itineraryLocationDetail.first().filter { it.isDefined() }.map { it.getOrThrow() }
            .map { ChangeReturnLocationSignal(it) }.subscribeOnIo().untilLifecycle(this)
            .subscribeBy(
                onError = ErrorFunctions.fromOnError { blockUi(false, loadingKey) }.onError,
                onComplete = { blockUi(false, loadingKey) },
                onSuccess = {
                    blockUi(false, loadingKey)
                    sendSignal(it)
                }
            )
    }

    fun checkNeedDeliveryAdditional() {
        // Only an incomplete memo emits; a completed one completes silently and nothing is
        // signalled.
        isCompletedDeliveryMemo.first(false)
            .filter { !it }
            .subscribeOnIo().untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = {
                    isTextFieldError.onNext(true)
                    sendSignal(DeliveryMemoRequiredSignal())
                }
            )
    }

    fun checkNeedRentDetail() {
        val loadingKey = LoadingSpec(
            key = Actions.CHECK_NEED_DELIVERY_DETAIL,
            remarks = "CHECK_NEED_DELIVERY_DETAIL"
        )
        blockUi(true, loadingKey)

        // The pair is (memo still needed, rent detail needed). For a delivery with the changed UX
        // and no memo: (true, false). For a delivery with the old UX: (false, true). For anything
        // else: (false, false), which goes straight to the cart.
        Singles.zip(
            isCompletedDeliveryMemo.first(false),
            itineraryLocationDetail.first().map { it.getOrThrow(BaseViewModel.ParamNotFoundException()) },
            deliveryUxChanged.first()
        ).map { (isCompleted, carDetail, changedDeliveryUX) ->
            val isDelivery = carDetail.rentalOption == CarRentalOption.DELIVERY
            (isDelivery && changedDeliveryUX && !isCompleted) to (isDelivery && !changedDeliveryUX)
        }.subscribeOnIo().untilLifecycle(this).subscribeBy(
            onError = (ErrorFunctions.fromOnError { blockUi(false, loadingKey) } + commonErrorFunctions()).onError,
            onSuccess = { (confirmed, needRetDetail) ->
                blockUi(false, loadingKey)
                if (confirmed) {
                    // Delivery memo still needed: prompt for it before continuing; the cart is not
                    // added on this path.
                    checkNeedDeliveryAdditional()
                } else if (needRetDetail) {
                    // Old delivery UX: rent details are collected on a separate screen before the
                    // cart step.
                    moveRentDetail()
                } else {
                    // No extra input is needed, so the item is added to the cart directly.
                    cartCarsharing()
                }
            }
        )
    }

    fun checkPaymentAuth() {
        val loadingKey = LoadingSpec(Actions.PAYMENT_AUTH,
            remarks = "PAYMENT_AUTH")

        blockUi(true, loadingKey)

        // The price charged for authentication comes from the preview, and the card comes from the
        // billing; a missing preview fails with ParamNotFoundException.
        Singles.zip(rentalBilling.first().report(), previewResult.first().unwrapOption(BaseViewModel.ParamNotFoundException()))
            .flatMap { (rentalBilling, previewResult) ->
            paymentController.getPaymentAuthentication(
                previewResult.totalPrice,
                rentalBilling.cardId)
        }.subscribeOnIo().untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorFunctions.fromOnError { blockUi(false, loadingKey) } +
                        commonErrorFunctions() + api2ErrorFunctions).onError,
                onSuccess = { authResult ->
                    blockUi(false, loadingKey)

                    if (authResult.webAuthentication != null) {
                        // The pay-auth token is stored before the signal is sent, so it is
                        // available when the web authentication returns.
                        authResult.webAuthentication!!.let {
                            authRedirectUrl.onNext(it.payAuthToken.asOptional())
                            sendSignal(WebAuthenticationSignal(it.url))
                        }
                    } else {
                        // No web step was returned, so payment proceeds immediately.
                        requestPayment()
                    }
                }
            )
    }

    fun observeBusinessOption() : Flowable<Optional<BusinessOption>> {
        // This emits only once all four relays hold a value, then again on any change to any of
        // them.
        return Flowables.combineLatest(
            businessProfileSelected.flowable(),
            checkForCommute.flowable(),
            checkForBusiness.flowable(),
            additionalDiscountOptionId.flowable()
        ) { businessProfileSelected, isCommute, isBusiness, additionalDiscount ->
            if (businessProfileSelected) {
                // The commute, business and discount choices apply only while a business profile
                // is selected.
                BusinessOption(
                    commute = isCommute,
                    business = isBusiness,
                    additionalDiscount = additionalDiscount
                ).asOptional()
            } else {
                Optional.none()
            }
        }
    }

    /**
     * With a business option active, the selected corporate profile id is used; otherwise the
     * personal profile id is used, if any.
     */
    fun getBusinessProfileName(): Single<Optional<String>> {
        val businessProfileSelectedSingle = observeBusinessOption().firstOrNone()

        return Singles.zip(
            businessProfileSelectedSingle,
            businessController.getPersonalBusinessProfile()
                .firstOrNone()
                .map { option -> option.map { it.id } },
            accountPref.get().selectedCorpBusinessProfileId.first()
        ) { businessProfileOption, profileId, selectedCorpProfileId ->
            if (businessProfileOption.isDefined()) selectedCorpProfileId else profileId
        }.subscribeOnIo()
    }

    fun getDeliveryAddress() : Single<String> {
        // This yields "true" only for a delivery rental with the changed UX. In every other case
        // the maybe is empty and toSingle() fails with NoSuchElementException instead of returning
        // "false".
        return itineraryLocationDetail.first()
            .map { option -> option.map { it.rentalOption } }
            .map { option -> option.map { it == CarRentalOption.DELIVERY } }
            .flatMap { option ->
                if (option.isDefined()) {
                    Single.just(option.getOrThrow())
                        .flatMap { isDelivery -> deliveryUxChanged.first().map { isDelivery && it } }
                        .map { it.asOptional() }
                } else {
                    // With no itinerary, the empty value is carried on so the filter below drops
                    // it.
                    Single.just(Optional.none<Boolean>())
                }
            }
            .filter { option -> option.isDefined() && option.getOrThrow() }
            .map { option -> option.getOrThrow() }
            .map { it.toString() }
            .toSingle()
    }
}
