package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.ShowCardListSignal

/**
 * Unpacks the splitter's pair so the list and default stay together in one signal.
 */
internal val ShowCardListSignalMapper: (Pair<List<PaymentCard>, PaymentCard?>) -> ShowCardListSignal = { (paymentCards, defaultPaymentCard) ->
    ShowCardListSignal(
        paymentCards = paymentCards,
        default = defaultPaymentCard,
    )
}
