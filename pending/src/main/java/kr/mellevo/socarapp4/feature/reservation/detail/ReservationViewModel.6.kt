package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonClass
import io.reactivex.Single as k0_2
import errorhandling.ErrorHandler
import errorhandling.plus
import finisher.finishWhen
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CouponDiscountOption
import kr.mellevo.protocol.server.RentalDiscountError
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.unwrapOption as unwrapOptional
import app.state.FieldOnly

class ReservationViewModel: BaseViewModel() {

    /**
     * Scrolls only when a DeliveryAdditional item is present; if the list has no such item the
     * Maybe completes and no signal is sent.
     */
    fun moveToDeliveryAdditional() {
        taskList.firstOrError()
            .map { holders -> holders.indexOfFirst { it is ItemHolder.DeliveryAdditional } }
            // a negative index means the item is not in the list
            .filter { it >= 0 }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { sendSignal(ScrollToSignal(it)) }
            )
    }

    // <editor-fold desc="Discount">
    @JsonClass(generateAdapter = true)
    class ValidationResult(
        val discountMessage: String?,
        val discountError: List<RentalDiscountError>
    )
    // </editor-fold>

    // <editor-fold desc="Action">
    val actionBlocked = StateRelay<Boolean>()
    /**
     * Read only through first(), so each action uses the latest value at the time it is invoked.
     */
    @FieldOnly
    val itineraryLocationDetail = StateRelay<Optional<ItineraryLocationDetail>>()
    @FieldOnly
    val credit = StateRelay<Credit>()

    /**
     * Built fresh on each call and chained after the unblocking handler in every discount action.
     */
    fun buildErrorPredicate() = ErrorHandler.fromPredicate(
            predicate = ::paramNotFoundHandler,
        )

    fun onCancelCoupon() {
        /**
         * Uses the same task id as onChangeCoupon, so cancelling and changing a coupon share one
         * loading entry.
         */
        val loading = LoadingSpec(taskId = "CHANGE_COUPON", taskType = Actions.CHANGE_COUPON)
        blockUi(true, loading)
        actionBlocked.onNext(true)
        /**
         * An empty optional clears the coupon, unlike onChangeCoupon, which sends the chosen
         * option.
         */
        confirm(
            coupon = k0_2.just(Optional.none()),
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = finishWhen(
                    ErrorHandler.fromOnError {
                        // Unblocking runs first so the UI is released even when a later handler in
                        // the chain consumes the error.
                        blockUi(false, loading)
                        actionBlocked.onNext(false)
                    }
                        .plus(buildErrorPredicate())
                        .plus(api2ErrorFunctions)
                ),
                onComplete = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                    if (it.discountMessage != null) {
                        // A discount message takes precedence; discount errors are only signalled
                        // when there is no message, and nothing is signalled when both are absent.
                        sendSignal(ShowSnackbarSignal(it.discountMessage))
                    } else if (it.discountError.isNotEmpty()) {
                        sendSignal(DiscountError(it.discountError))
                    }
                }
            )
    }

    fun onCancelReturnChange() {
        // Completes without doing anything when no itinerary detail is set; otherwise the start
        // location is passed as the new detail.
        itineraryLocationDetail
            .first()
            .unwrapOptional()
            .map { it.startLocation }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = finishWhen(buildErrorPredicate()),
                onSuccess = { onChangeItineraryLocationDetail(detail = it) }
            )
    }

    fun onCancelVoucher() {
        val loading = LoadingSpec(taskId = "CHANGE_VOUCHER", taskType = Actions.CHANGE_VOUCHER)
        blockUi(true, loading)
        actionBlocked.onNext(true)
        // An empty optional clears the voucher; the other discount inputs are not passed here.
        confirm(voucher = k0_2.just(Optional.none()))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = finishWhen(
                    ErrorHandler.fromOnError {
                        blockUi(false, loading)
                        actionBlocked.onNext(false)
                    }
                        .plus(buildErrorPredicate())
                        .plus(api2ErrorFunctions)
                ),
                onComplete = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                    if (it.discountMessage != null) {
                        sendSignal(ShowSnackbarSignal(it.discountMessage))
                    } else if (it.discountError.isNotEmpty()) {
                        sendSignal(DiscountError(it.discountError))
                    }
                }
            )
    }

    // <editor-fold desc="CouponDiscountOption">
    fun onChangeCoupon(option: CouponDiscountOption?) {
        val loading = LoadingSpec(taskId = "CHANGE_COUPON", taskType = Actions.CHANGE_COUPON)
        blockUi(true, loading)
        actionBlocked.onNext(true)
        // A null option becomes an empty optional, which has the same effect as onCancelCoupon.
        confirm(
            coupon = k0_2.just(option.asOptional()),
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = finishWhen(
                    ErrorHandler.fromOnError {
                        blockUi(false, loading)
                        actionBlocked.onNext(false)
                    }
                        .plus(buildErrorPredicate())
                        .plus(api2ErrorFunctions)
                ),
                onComplete = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                    if (it.discountMessage != null) {
                        sendSignal(ShowSnackbarSignal(it.discountMessage))
                    } else if (it.discountError.isNotEmpty()) {
                        sendSignal(DiscountError(it.discountError))
                    }
                }
            )
    }
    // </editor-fold>

    fun onChangeCredit(value: Int, enable: Boolean) {
        val loading = LoadingSpec(taskId = "CHANGE_CREDIT", taskType = Actions.CHANGE_CREDIT)
        blockUi(true, loading)
        // The UI stays blocked until one of onError, onComplete or onSuccess runs; each path must
        // release both the loading spec and actionBlocked, or the screen stays locked.
        actionBlocked.onNext(true)
        // Only value and enable are replaced; the other fields of the current credit are kept, and
        // nothing is sent until credit holds a value.
        credit.first()
            .map { it.copy(value = value, enable = enable) }
            .flatMapMaybe {
                confirm(
                    credit = k0_2.just(it),
                )
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = finishWhen(
                    ErrorHandler.fromOnError {
                        blockUi(false, loading)
                        actionBlocked.onNext(false)
                    }
                        .plus(buildErrorPredicate())
                        .plus(api2ErrorFunctions)
                ),
                onComplete = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                    if (it.discountMessage != null) {
                        sendSignal(ShowSnackbarSignal(it.discountMessage))
                    } else if (it.discountError.isNotEmpty()) {
                        sendSignal(DiscountError(it.discountError))
                    }
                }
            )
    }
    // </editor-fold>

    // <editor-fold desc="Signal">
    class CartCompleteSignal: Signal
    /**
     * Position is an index into the task list, never negative when sent from
     * moveToDeliveryAdditional.
     */
    data class ScrollToSignal(val position: Int): Signal
    class ChangeReturnSignal: Signal
    class BusinessProfileMissingSignal: Signal
    // </editor-fold>
}
