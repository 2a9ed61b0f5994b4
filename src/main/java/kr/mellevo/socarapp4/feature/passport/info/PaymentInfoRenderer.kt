/*
 * Renders the payment section of the passport info screen from a pair: optional payment info and a
 * canceled flag. Mapper objects pull the card and the subscription view out of the info, and
 * getOrNull turns them into nullable values that every binding below reads. The next-payment label
 * is set first, and its text then decides whether the label and its date are shown. The
 * payment-failed check drives the fail icon and also the retry and change-card buttons.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.getFullName
import kr.mellevo.protocol.server.subscription.SubscriptionOrderState
import kr.mellevo.protocol.server.subscription.SubscriptionPaymentSiteType
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.protocol.server.subscription.hasNextPayment
import kr.mellevo.protocol.server.subscription.isCancelExpected
import mellevo.Mellevo.R
import app.ui.extensions.setVisible
import app.uri.emptyString
import app.uri.orElse

/**
 * Fills the payment section from optional payment info and a canceled flag. When the info is
 * empty, every derived value is null, so MELLEVO-only rows and the fail, retry and change-card views
 * are all hidden.
 */
class PaymentInfoRenderer(
    private val activity: MyPassportInfoActivity,
) : (Pair<Optional<MyPassportInfoViewModel.PaymentInfo>, Boolean>) -> Unit {
    override fun invoke(it: Pair<Optional<MyPassportInfoViewModel.PaymentInfo>, Boolean>) {
        val (paymentInfo, metaCanceled) = it
        val paymentCard = paymentInfo.map(PaymentCardMapper)
            .getOrNull()
        val paymentInfoView = paymentInfo.map(SubscriptionViewMapper)
            .getOrNull()

        // Any site type other than MELLEVO, or no info at all, counts as not a card payment.
        val isMellevoPayment = paymentInfoView?.paymentSiteType == SubscriptionPaymentSiteType.MELLEVO
        val iconPaymentFail = activity.binding.containerPassportPayment.iconPaymentFail
        // 카드 결제일 때에만 아래 값들 표시.
        activity.binding.containerPassportPayment.labelPaymentCard.setVisible(isMellevoPayment)
        activity.binding.containerPassportPayment.textPaymentCard.setVisible(isMellevoPayment)
        activity.binding.containerPassportPayment.buttonPaymentHistory.setVisible(isMellevoPayment)

        // A null card, from empty info, clears the card text.
        activity.binding.containerPassportPayment.textPaymentCard.text =
            paymentCard?.getFullName(activity.context)

        // This is the same PAYMENT_FAILED check as the retry and change-card buttons at the
        // bottom, so the icon and those buttons appear together.
        iconPaymentFail.setVisible(paymentInfoView?.orderState == SubscriptionOrderState.PAYMENT_FAILED)

        // The start date uses the activity's short date format; a missing interval or start time
        // leaves the text null.
        activity.binding.containerPassportPayment.textSubscribeStart.text =
            paymentInfoView?.subscriptionInterval?.startAt
                ?.let { MyPassportInfoActivity.SHORT_DATE_FORMAT.format(it) }

        // hasNextPayment is checked before isCancelExpected. Both are read on a possibly null
        // state, so they must accept a nullable receiver. When neither holds, the label is empty,
        // which later hides the label and its date.
        activity.binding.containerPassportPayment.labelPaymentNext.text = when {
            paymentInfoView?.state.hasNextPayment() -> activity.context.getString(R.string.passport_mypage_payment_next_pay_date)
            paymentInfoView?.state.isCancelExpected -> activity.context.getString(R.string.passport_mypage_payment_cancel_date)
            else -> emptyString()
        }

        // The branch order mirrors the label's, so each date matches its label: the next payment
        // time when one is due, or the interval end when a cancel is expected. The trailing ?: ""
        // turns a missing next-payment time into empty text.
        activity.binding.containerPassportPayment.textPaymentNext.text = when {
            paymentInfoView?.state.hasNextPayment() ->
                paymentInfoView?.nextPaymentAt?.value?.let(MyPassportInfoActivity.SHORT_DATE_FORMAT::format)

            paymentInfoView?.state.isCancelExpected ->
                MyPassportInfoActivity.SHORT_DATE_FORMAT.format(paymentInfoView?.subscriptionInterval?.endAt)

            else -> emptyString()
        } ?: ""

        // The date is shown only when its label has text.
        val labelText = activity.binding.containerPassportPayment.labelPaymentNext.text

        // Both views key off the label, not the date. For example, a due payment with no
        // next-payment time still shows the label beside an empty date.
        activity.binding.containerPassportPayment.labelPaymentNext.setVisible(labelText.isNotEmpty())
        activity.binding.containerPassportPayment.textPaymentNext.setVisible(labelText.isNotEmpty())
        // A null refundable flag, whether from empty info or a missing field, falls back to
        // FalseSupplier and hides the refund button.
        activity.binding.containerPassportPayment.buttonRefund.setVisible(paymentInfoView?.refundable.orElse(FalseSupplier))
        // This overrides the MELLEVO-only visibility set above, so the history button depends only
        // on the canceled flag.
        activity.binding.containerPassportPayment.buttonPaymentHistory.setVisible(!metaCanceled)
        // This recomputes the check used for the fail icon; retry and change card are offered only
        // for a failed order.
        val isPaymentFailed = paymentInfoView?.orderState == SubscriptionOrderState.PAYMENT_FAILED
        activity.binding.containerPassportPayment.buttonPaymentRetry.setVisible(isPaymentFailed)
        activity.binding.containerPassportPayment.buttonChangeCard.setVisible(isPaymentFailed)
    }

    /**
     * Fallback given to orElse, so a missing refundable value reads as false.
     */
    object FalseSupplier : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }

    /**
     * Pulls the card out of the payment info for Optional.map.
     */
    object PaymentCardMapper : (MyPassportInfoViewModel.PaymentInfo) -> PaymentCard {
        override fun invoke(it: MyPassportInfoViewModel.PaymentInfo): PaymentCard {
            return it.card
        }
    }

    /**
     * Pulls the subscription view out of the payment info for Optional.map.
     */
    object SubscriptionViewMapper : (MyPassportInfoViewModel.PaymentInfo) -> SubscriptionView {
        override fun invoke(it: MyPassportInfoViewModel.PaymentInfo): SubscriptionView {
            return it.subscription
        }
    }
}
