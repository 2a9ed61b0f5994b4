package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonClass
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import errorhandling.onErrorOf
import io.reactivex.rxkotlin.Singles
import errorhandling.ErrorHandler
import errorhandling.plus
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.protocol.server.RentalDiscountError
import kr.mellevo.protocol.server.ReserveCarRentalParams
import kr.mellevo.protocol.server.ReserveCarRentalResult
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.unwrapOption as unwrapOptional
import app.state.FieldOnly
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import rx.single.firstOrNone
import rx.single.irrelevant
import rx.single.subscribeOnIo

class ReservationViewModel : BaseViewModel() {

    lateinit var reservationController: CarRentalRepository

    class BusinessProfileMissingSignal : BaseViewModel.Signal

    @FieldOnly
    val rentalBilling: StateRelay<Optional<RentalBilling>>

    @FieldOnly
    val authRedirectUrl: StateRelay<Optional<String>>

    @FieldOnly
    val itineraryLocationDetail: StateRelay<Optional<ItineraryLocationDetail>>

    // 배송 주차 메모 변경사항
    @FieldOnly
    val deliveryParkingMemo: StateRelay<Optional<String>>

    @FieldOnly
    val itineraryAddress: StateRelay<Optional<String>>

    @FieldOnly
    val selectInsuranceOption: StateRelay<Optional<InsuranceOption>>

    @FieldOnly
    val paymentCard: StateRelay<Optional<PaymentCard>>

    val cardChangeInProgress: StateRelay<Boolean>

    // 선택된 할인 값
    @FieldOnly
    val additionalDiscount: StateRelay<Optional<String>>

    @FieldOnly
    val regulationCheckList: StateRelay<List<CarRentalRegulation>>

    @FieldOnly
    val deliveryUxChanged: StateRelay<Boolean>
    val isDeliveryChecked: StateRelay<Boolean>
    val blockAction: StateRelay<Boolean>
    val isCartLoading: StateRelay<Boolean>

    val actionBlocked: StateRelay<Boolean>


    class CartCompleteSignal : BaseViewModel.Signal

    class ChangeReturnSignal : BaseViewModel.Signal

    /**
     * Both fields come from discount validation: a message to show the user and a list of discount
     * errors, which may be empty.
     */
    @JsonClass(generateAdapter = true)
    class ValidationResult(val discountMessage: String?, val discountError: List<RentalDiscountError>)

    fun onSelectAdditionalDiscount(option: String?) {
        val spec = LoadingSpec(Actions.CHANGE_ADDITIONAL_DISCOUNT, name = "CHANGE_ADDITIONAL_DISCOUNT")
        blockUi(true, spec)
        actionBlocked.onNext(true)

        /**
         * The chosen discount is stored before the server confirms it and is kept even if
         * confirmation fails; only the UI block is released on error.
         */
        additionalDiscount.onNext(option.asOptional())
        combineAndConfirm(
            useCouponName = Single.just(option.asOptional())
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(
                    this,
                    ErrorHandler.fromOnError {
                        // The UI block and the action block must be released on every terminal
                        // path (error, complete, success), or the screen stays locked.
                        blockUi(false, spec)
                        actionBlocked.onNext(false)
                    } + buildErrorPredicate() + api2ErrorFunctions,
                ),
                onComplete = {
                    blockUi(false, spec)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(false, spec)
                    actionBlocked.onNext(false)
                    when {
                        // A discount message takes priority; discount errors are signalled only
                        // when there is no message.
                        it.discountMessage != null ->
                            sendSignal(ShowSnackbarSignal(it.discountMessage))

                        it.discountError.isNotEmpty() -> sendSignal(DiscountError(it.discountError))
                    }
                },
            )
    }

    /**
     * Uses blockAction instead of a loading spec, so the insurance change locks actions without
     * showing the loading overlay.
     */
    fun onSelectInsurance(insuranceOption: Optional<InsuranceOption>) {
        blockAction.onNext(true)
        actionBlocked.onNext(true)
        selectInsuranceOption.onNext(insuranceOption)
        combineAndConfirm(
            insuranceOption = Single.just(insuranceOption),
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(
                    this,
                    ErrorHandler.fromOnError {
                        blockAction.onNext(false)
                        actionBlocked.onNext(false)
                        // A failed insurance change clears the selection, so the screen does not
                        // show an option the server rejected.
                        selectInsuranceOption.onNext(Optional.none())
                    } + buildErrorPredicate() + api2ErrorFunctions,
                ),
                onComplete = {
                    blockAction.onNext(false)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockAction.onNext(false)
                    actionBlocked.onNext(false)
                    when {
                        it.discountMessage != null ->
                            sendSignal(ShowSnackbarSignal(it.discountMessage))

                        it.discountError.isNotEmpty() -> sendSignal(DiscountError(it.discountError))
                    }
                },
            )

    }

    fun onToggleRegulation(regulation: CarRentalRegulation) {
        // Reads the current list once and writes back the toggled copy; two toggles in quick
        // succession can each read the same list, and the later write wins.
        regulationCheckList.first()
            .map(RegulationListToggle(regulation))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { list: List<CarRentalRegulation> -> regulationCheckList.onNext(list) },
            )
    }

    /**
     * Clearing the redirect URL keeps the next payment request from sending a cancelled web
     * authentication.
     */
    fun onWebAuthenticationCancel() {
        authRedirectUrl.onNext(Optional.none())
    }

    fun refresh() {
        val spec = LoadingSpec(Actions.CHECK_REFRESH, name = "CHECK_REFRESH")
        blockUi(true, spec)
        // The refresh chain runs only while isDeliveryChecked is false; when it is true the Maybe
        // completes empty and onComplete just releases the loading spec.
        isDeliveryChecked.first()
            .filter { it.not() }
            .flatMap {
                // The discount is revalidated only when the passport check emits, so no result
                // arrives through onSuccess when nothing changed.
                checkPassportSubscriptionChanged()
                    .flatMapMaybe(RevalidateAfterPassportCheck(this))
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(
                    this,
                    ErrorHandler.fromOnError {
                        blockUi(false, spec)
                    } + buildErrorPredicate() + ErrorHandler.fromPredicate(RefreshErrorPredicate(this)) +
                        api2ErrorFunctions,
                ),
                onComplete = {
                    blockUi(false, spec)
                },
                onSuccess = { result: ValidationResult ->
                    blockUi(false, spec)
                    when {
                        result.discountMessage != null ->
                            sendSignal(ShowSnackbarSignal(result.discountMessage))

                        result.discountError.isNotEmpty() -> sendSignal(DiscountError(result.discountError))
                    }
                },
            )
    }

    /**
     * The card list opens only after both the current card and the business profile name are read;
     * either may be absent and is passed as null.
     */
    fun requestCards() {
        Singles
            .zip(
                paymentCard.first(),
                getBusinessProfileName(),
            )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { (card, profileName) ->
                    cardChangeInProgress.onNext(true)
                    sendSignal(
                        ShowCardList(
                            card.getOrNull(),
                            profileName.getOrNull(),
                        )
                    )
                }
            )

    }


    fun requestPayment() {
        isCartLoading.onNext(true)
        // The outer zip waits for every source, so the parking memo is saved before the
        // reservation request is built; a failure in any source skips the request.
        Single
            .zip(
                Singles
                    .zip(
                        itineraryLocationDetail
                            .first()
                            .unwrapOptional(),
                        deliveryUxChanged
                            .first(),
                        deliveryParkingMemo
                            .first(),
                    )
                    .flatMap { item ->
                        val (detail, changedDeliveryUX, memo) = item
                        // 배송 UX 변경 시 주차 메모를 먼저 저장
                        when (detail.rentalOption) {
                            // The memo is saved only for delivery rentals whose delivery UX
                            // changed; every other case passes the tuple through unchanged.
                            CarRentalOption.DELIVERY -> if (changedDeliveryUX) {
                                // An absent memo is sent as an empty string rather than skipped.
                                reservationController.setDeliveryParkingMemo(memo.getOrEmpty())
                            } else {
                                Singles.irrelevant()
                            }

                            else -> Singles.irrelevant()
                        }
                            .map { item }
                    }
                    .map(DeliveryMemoUpdater),
                rentalBilling
                    .first()
                    .unwrapOptional(),
                observeBusinessOption()
                    .firstOrNone(),
                itineraryAddress
                    .first(),
                authRedirectUrl
                    .first(),
                ReserveCarRentalParamsBuilder()
            )
            .flatMap { params: ReserveCarRentalParams ->
                reservationController.reserveCarRental(params)
                    .flatMap(ReserveResultFollowUp(params, this, params))
            }
            .flatMap(ReserveResultVerification())
            .flatMap { item ->
                Singles.irrelevant(ConfirmReservationLogAction(this)).map { item }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(
                    this,
                    ErrorHandler.fromOnError {
                        // The auth redirect URL is cleared on failure too, so the next payment
                        // attempt does not reuse a stale redirect.
                        isCartLoading.onNext(false)
                        authRedirectUrl.onNext(Optional.none())
                    } + ErrorHandler.fromPredicate(RecommendRentalTimeHandler(this)) + buildErrorPredicate() +
                        api2ErrorFunctions,
                ),
                onSuccess = { result: ReserveCarRentalResult ->
                    isCartLoading.onNext(false)
                    accountPref.get().preservedInterval.clear()
                    authRedirectUrl.onNext(Optional.none())
                    sendSignal(ReserveSuccess(result.redirectUrl?.value))
                },
            )

    }

}
