package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonClass
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Singles
import errorhandling.ErrorHandler
import errorhandling.plus
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationTerm
import kr.mellevo.protocol.server.MobileVoucherAmountDiscountOption
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.RentalDiscountError
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.state.StateField
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import rx.single.firstOrNone
import rx.single.subscribeOnIo

class ReservationViewModel : BaseViewModel() {

    @StateField
    @JvmField
    val carRentalRegulationTerms: StateRelay<List<CarRentalRegulationTerm>> = StateRelay.create()

    @StateField
    @JvmField
    val carRentalRegulations: StateRelay<List<CarRentalRegulation>> = StateRelay.create()

    @StateField
    @JvmField
    val invalidStartAt: StateRelay<Long> = StateRelay.create()

    @StateField
    @JvmField
    val itineraryLocationDetail: StateRelay<Optional<ItineraryLocationDetail>> = StateRelay.create()

    @StateField
    @JvmField
    val paymentCard: StateRelay<Optional<PaymentCard>> = StateRelay.create()

    @StateField
    @JvmField
    val subPaymentCard: StateRelay<Optional<PaymentCard>> = StateRelay.create()

    @JvmField
    val actionBlocked: StateRelay<Boolean> = StateRelay.createDefault(false)

    @StateField
    @JvmField
    val businessProfileSelected: StateRelay<Boolean> = StateRelay.createDefault(false)

    @JvmField
    val cardChangeFlag: StateRelay<Boolean> = StateRelay.createDefault(false)

    @JvmField
    val cardChangeInProgress: StateRelay<Boolean> = StateRelay.createDefault(false)

    fun onChangeSubPaymentCard(newSubPaymentCard: PaymentCard) {
        // A card with a state message still proceeds to the change; the signal only informs the
        // user.
        if (newSubPaymentCard.stateMessage.isNotBlank()) {
            sendSignal(InvalidCard(newSubPaymentCard.stateMessage))
        }
        val actionIdentifier = Actions.CHANGE_SUB_CARD
        val loadingSpec = LoadingSpec(actionIdentifier, name = "CHANGE_SUB_CARD")
        blockUi(true, loadingSpec)
        // Set before the zip starts so repeated taps are gated until one of the terminal callbacks
        // clears it.
        actionBlocked.onNext(true)
        Singles.zip(
            paymentCard.first(),
            subPaymentCard.first(),
            reservationController.getLatestSubBillingId(),
            getPaymentCards()
        ) { prevCard, prevSubCard, subBillingId, cards -> Tuple4(prevCard, prevSubCard, subBillingId, cards) }
            .flatMapMaybe { (prevCardOpt, prevJustPayCardOpt, updatedSubBillingId, getPaymentCards) ->
                // Resolve the selected cards against the server's current card list, falling back to the defaults
                val serverSelectedCard = getPaymentCards.cards.find { it.id == prevCardOpt.getOrNull()?.id } ?: getPaymentCards.cards
                    .find { it.id == getPaymentCards.defaultBillingId?.value } ?: throw BaseViewModel.ParamNotFoundException()
                // The new sub card wins if the server still lists it; otherwise keep the previous
                // sub card, then the server's latest sub billing id. Null when none of these ids
                // is in the server list.
                val localSelectedCard = getPaymentCards.cards.find { it.id == newSubPaymentCard.id } ?: getPaymentCards.cards
                    .find { it.id == prevJustPayCardOpt.getOrNull()?.id } ?: getPaymentCards.cards
                    .find { it.id == updatedSubBillingId.getOrNull() }
                // True when the server no longer holds the previously selected main card and a
                // fallback was chosen. This is what triggers the canceled-payment message below.
                val canceledSelectedCard = serverSelectedCard != prevCardOpt.getOrNull()
                // True when the resolved sub card differs from the previous one, including a
                // normal switch to the new card, so a real change always reaches
                // combineAndConfirm.
                val canceledLocalSelectedCard = localSelectedCard != prevJustPayCardOpt.getOrNull()
                // Only re-confirm when either card actually changed; otherwise the chain completes
                // empty and onComplete restores the UI.
                when (canceledSelectedCard || canceledLocalSelectedCard) {
                    true -> {
                        combineAndConfirm(
                            paymentCard = Single.just(serverSelectedCard.asOptional()),
                            subPaymentCard = Single.just(localSelectedCard.asOptional())
                        ).map { result ->
                            result to run {
                                // The canceled-payment message is attached only when the main card
                                // fell back. A sub card change alone carries null.
                                if (canceledSelectedCard) canceledPaymentMessage else null
                            }
                        }
                    }

                    else -> {
                        Maybe.empty()
                    }
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onComplete = {
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                    cardChangeInProgress.onNext(false)
                    cardChangeFlag.onNext(false)
                },
                onError = (ErrorHandler.fromOnError {
                    // Every terminal path (complete, error, success) must release the UI block and
                    // reset the card-change flags, or the screen stays blocked.
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                    cardChangeInProgress.onNext(false)
                    cardChangeFlag.onNext(false)
                } + defaultErrorHandler() + api2ErrorFunctions).onError,
                onSuccess = { (validationResult, cancelCouponMsg) ->
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                    cardChangeInProgress.onNext(false)
                    cardChangeFlag.onNext(false)
                    when {
                        // Only one signal is sent: a discount message takes priority over discount
                        // errors, which take priority over the canceled-payment message.
                        validationResult.discountMessage != null -> sendSignal(ShowSnackbarSignal(validationResult.discountMessage))
                        validationResult.discountError.isNotEmpty() -> sendSignal(DiscountError(validationResult.discountError))
                        cancelCouponMsg != null -> sendSignal(ShowSnackbarSignal(cancelCouponMsg))
                    }
                }
            )
    }

    fun onChangeVoucher(index: Int, voucherInfo: MobileVoucherAmountDiscountOption.MobileVoucherAmount) {
        val actionIdentifier = Actions.CHANGE_VOUCHER
        val loadingSpec = LoadingSpec(actionIdentifier, name = "CHANGE_VOUCHER")
        blockUi(true, loadingSpec)
        actionBlocked.onNext(true)
        // Only the voucher is replaced; the other parameters of combineAndConfirm keep their
        // defaults.
        combineAndConfirm(
            voucher = Single.just(listOf(Voucher(index, voucherInfo)).asOptional()),
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = { validationResult ->
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                    when {
                        // A discount message wins over discount errors; with neither, no signal is
                        // sent.
                        validationResult.discountMessage != null -> sendSignal(ShowSnackbarSignal(validationResult.discountMessage))
                        validationResult.discountError.isNotEmpty() -> sendSignal(DiscountError(validationResult.discountError))
                    }
                },
                onComplete = {
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                },
                onError = (ErrorHandler.fromOnError {
                    // Unlike the card change, the card-change flags are not touched here.
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                } + defaultErrorHandler() + api2ErrorFunctions).onError
            )
    }

    fun onCheckBusinessProfile(isChecked: Boolean) {
        // The selection is published before the profile check, so unchecking needs no lookup.
        businessProfileSelected.onNext(isChecked)
        if (isChecked) {
            // The signal fires only when the profile lookup yields an empty value; a present
            // profile or no emission completes silently.
            businessController.getPersonalBusinessProfile().firstOrNone()
                .filter { it.isEmpty }
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onComplete = { },
                    onSuccess = {
                        sendSignal(BusinessProfileMissingSignal())
                    }
                )
        }
    }

    fun onCheckRegulationTerm(terms: List<CarRentalRegulationTerm>, regulation: CarRentalRegulation, isChecked: Boolean) {
        Singles.zip(
            carRentalRegulationTerms.first().map { uncheckedList ->
                uncheckedList.toMutableSet().apply {
                    // Checking adds all given terms; unchecking removes them.
                    when (isChecked) {
                        true -> addAll(terms)
                        false -> removeAll(terms)
                    }
                }.toList()
            },
            carRentalRegulations.first().map { regulations ->
                regulation in regulations
            }
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = { (checkedList, isSelected) ->
                    regulationTermCheckList.onNext(checkedList)
                    // 모든 체크박스가 체기된 경우, 아래는 checkedList 에서 찾아낸 결과임.
                    val isAllSelected = checkedList.containsAll(regulation.terms?.terms.orEmpty())
                    if (isSelected != isAllSelected) {
                        // Toggle only when the regulation's selected state disagrees with whether
                        // all its terms are now checked. A regulation with no terms counts as all
                        // checked.
                        onToggleRegulation(regulation)
                    }
                },
                onError = dialogErrorFunctions.onError
            )
    }

    fun onClickBannerClose() {
        bannerAdsController.setOneWayBannerShown()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError
            )
    }

    fun onClickBottomSheetReturn(zoneId: String) {
        // Defaults to false when the flag is null or nothing is emitted, which falls back to zone
        // detail.
        locationBottomSheetData.map { it.returnChangeAvailable ?: false }
            .first(false)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        true -> {
                            // Return location changes before the click is logged.
                            changeReturnLocation()
                            logClickChangeReturn()
                        }

                        false -> onClickZoneDetail(zoneId)
                    }
                },
                onError = dialogErrorFunctions.onError
            )
    }

    class CartCompleteSignal : BaseViewModel.Signal

    class ChangeReturnSignal : BaseViewModel.Signal

    class BusinessProfileMissingSignal : BaseViewModel.Signal

    @JsonClass(generateAdapter = true)
    class ValidationResult(
            val discountMessage: String?,
            val discountError: List<RentalDiscountError>
    )
}
