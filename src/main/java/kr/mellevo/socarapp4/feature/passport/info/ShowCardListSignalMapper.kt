/*
 * Builds the card-list signal from the splitter's card list and default card. It also provides an
 * RxJava Function that casts an upstream value back to that signal type.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.ShowCardListSignal

internal val ShowCardListSignalCreator: (Pair<List<PaymentCard>, PaymentCard?>) -> ShowCardListSignal = { (paymentCards, defaultPaymentCard) ->
    ShowCardListSignal(
        cards = paymentCards,
        selectedCard = defaultPaymentCard,
    )
}

object ShowCardListSignalMapper :
    io.reactivex.functions.Function<Any, MyPassportInfoViewModel.ShowCardListSignal> {
    override fun apply(it: Any): MyPassportInfoViewModel.ShowCardListSignal {
        // Any input that is not a ShowCardListSignal throws ClassCastException.
        return it as MyPassportInfoViewModel.ShowCardListSignal
    }
}
