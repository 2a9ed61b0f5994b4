/*
 * Wraps the entry's receipt URL string in an Optional. A missing receiptUrl and a missing value
 * both pass null to asOptional.
 */
package kr.mellevo.socarapp4.feature.passport.history

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

class ReceiptUrlProvider(val entry: PassportPaymentHistoryViewModel.ItemHolder.Entry) : (Unit) -> Optional<String> {

    override operator fun invoke(it: Unit): Optional<String> {
        return entry.subscription.receiptUrl?.value.asOptional<String>()
    }
}
