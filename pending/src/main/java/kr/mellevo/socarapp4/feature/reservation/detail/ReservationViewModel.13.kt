package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonClass
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.RentalDiscountError
import kr.mellevo.socarapp4.R
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.detail.expression.DiscountDetailExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.TotalPriceExpression
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import rx.single.subscribeOnIo
import app.state.FieldOnly
import app.state.RequestCodeBase

class ReservationViewModel : BaseViewModel() {

    companion object {
        val MODIFIER_TERM: sp.m_2
    }

    @FieldOnly
    val invalidStartAt: StateRelay<Long>
    @FieldOnly
    val itineraryLocationDetail: StateRelay<Optional<ItineraryLocationDetail>>
    @FieldOnly
    val paymentCard: StateRelay<Optional<kr.mellevo.protocol.server.PaymentCard>>
    val cardChangeInProgress: StateRelay<Boolean>
    @FieldOnly
    val subPaymentCard: StateRelay<Optional<kr.mellevo.protocol.server.PaymentCard>>
    val cardChangeFlag: StateRelay<Boolean>
    val actionBlocked: StateRelay<Boolean>

    object Actions : RequestCodeBase() {
        val INITIAL_VALIDATION = next()
        val VALIDATE_RENTAL_TIME = next()
        val GET_PAYMENT_BANNER = next()
        val GET_DISCOUNT_BANNER = next()
        val CHANGE_CARD = next()
        val CHANGE_SUB_CARD = next()
        val VALIDATE_SELECTED_CARD = next()
        val PAYMENT_CONFIRM = next()
        val CHANGE_ITINERARY = next()
        val CHANGE_DELIVERY_DETAIL = next()
        val GET_DRIVE_PRICE = next()
        val GET_LOCATION = next()
        val CHECK_ZONE_ONEWAY = next()
        val CHECK_REFRESH = next()
        val CHANGE_COUPON = next()
        val CHANGE_ADDITIONAL_DISCOUNT = next()
        val CHANGE_CREDIT = next()
        val CHANGE_VOUCHER = next()
        val TRANSPARENT_LOADING = next()
        val CHECK_NEED_DELIVERY_DETAIL = next()
        val MOVE_DELIVERY_DETAIL = next()
        val PAYMENT_AUTH = next()
    }

    class ChangeReturnSignal : Signal
    class BusinessProfileMissingSignal : Signal
    class EmptySignal : Signal
    class CartCompleteSignal : Signal

    sealed class AffiliateDiscountItemHolder : Item {
        data class Discount(val affiliateDiscount: DiscountDetailExpression.AffiliateDiscount) : AffiliateDiscountItemHolder() {
            override fun contentEquals(other: Item) = false
        }
    }

    sealed class AdditionalCreditItemHolder : Item {
        data class Credit(val additionalCredit: TotalPriceExpression.AdditionalCredit) : AdditionalCreditItemHolder() {
            override fun contentEquals(other: Item) = false
        }
    }

    fun validateSelectedPaymentCard() {
        val loadingSpec = LoadingSpec(Actions.VALIDATE_SELECTED_CARD, tag = "VALIDATE_SELECTED_CARD")
        blockUi(true, loadingSpec)
        actionBlocked.onNext(true)
        // Shows loading and sets actionBlocked first; every exit path (complete, error, success)
        // resets actionBlocked, cardChangeInProgress and cardChangeFlag to false, so none may be
        // left true.
        io.reactivex.Single.zip(
            paymentCard.first(),
            subPaymentCard.first(),
            reservationController.getLatestSubBillingId(),
            getPaymentCards(),
            ::Tuple4
        ).flatMapMaybe {
            // Takes the first emission of each source, so the check runs once against the current
            // selections, not on later updates.
            val (paymentCardBy, subPaymentCardBy, subBillingId, paymentCards) = it
            // A selected card that is no longer registered falls back to the default billing card
            // (main card) or to the latest sub billing id (sub card).
            val validPaymentCard = paymentCards.cards.find { it.id == paymentCardBy.getOrNull()?.id }
                ?: paymentCards.cards.find { it.id == paymentCards.defaultBillingId?.value }
                ?: throw ParamNotFoundException()
            // Unlike the main card, a missing sub card is not an error: with no match and no
            // matching latest sub billing id it becomes null.
            val validSubPaymentCard = paymentCards.cards.find { it.id == subPaymentCardBy.getOrNull()?.id }
                ?: paymentCards.cards.find { it.id == subBillingId.getOrNull() }
            // Compares against the current selection, so a fallback or a card dropped to null
            // counts as a change and triggers a re-confirm.
            val changedPaymentCard = validPaymentCard != paymentCardBy.getOrNull()
            val changedSubPaymentCard = validSubPaymentCard != subPaymentCardBy.getOrNull()
            if (!changedPaymentCard && !changedSubPaymentCard) {
                // Nothing changed, so the Maybe completes empty and only onComplete runs, with no
                // confirm call and no snackbar.
                io.reactivex.Maybe.empty()
            } else {
                combineAndConfirm(
                    paymentCard = io.reactivex.Single.just(validPaymentCard.asOptional()),
                    subPaymentCard = io.reactivex.Single.just(validSubPaymentCard.asOptional())
                ).map { result ->
                    val message = when (changedPaymentCard) {
                        // The main card is unchanged, so only the sub card was replaced.
                        false -> app.getString(R.string.payment_remark_success)
                        // The main card changed; the message is built from the sub card's simple
                        // name, which may be null when no sub card is valid.
                        true -> app.getString(R.string.judge_screen_card_change_success, validSubPaymentCard?.cardSimpleName)
                    }
                    // Paired so the subscriber can prefer discount feedback over the card message.
                    result to message
                }
            }
        }.subscribeOnIo().untilLifecycle(this).subscribeBy(
            onComplete = {
                blockUi(false, loadingSpec)
                actionBlocked.onNext(false)
                cardChangeInProgress.onNext(false)
                cardChangeFlag.onNext(false)
            },
            onError = (ErrorHandler.fromOnError {
                // An error stops the chain before the success handler, so the UI state must be
                // reset here as well.
                blockUi(false, loadingSpec)
                actionBlocked.onNext(false)
                cardChangeInProgress.onNext(false)
                cardChangeFlag.onNext(false)
            }
                .plus(buildErrorPredicate())
                .plus(api2ErrorFunctions)).onError
        ) { (result, message) ->
            blockUi(false, loadingSpec)
            actionBlocked.onNext(false)
            cardChangeInProgress.onNext(false)
            cardChangeFlag.onNext(false)
            // Only one signal is sent: a discount message comes before discount errors, and both
            // come before the card message.
            when {
                result.discountMessage != null -> sendSignal(ShowSnackbarSignal(result.discountMessage))
                result.discountError.isNotEmpty() -> sendSignal(DiscountError(result.discountError))
                message != null -> sendSignal(ShowSnackbarSignal(message))
            }
        }
    }

    /**
     * Moshi generates a JSON adapter for this class; discountError is non-null, so an empty list
     * means no discount errors.
     */
    @JsonClass(generateAdapter = true)
    class ValidationResult(
        val discountMessage: String?,
        val discountError: List<RentalDiscountError>
    )
}
