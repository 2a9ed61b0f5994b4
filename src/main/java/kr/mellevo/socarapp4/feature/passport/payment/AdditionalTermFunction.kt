/*
 * Extracts the promotion's additional term text from an optional product preview, wrapping the
 * nullable text with asOptional.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult

class AdditionalTermFunction : (Optional<*>) -> Optional<String> {
    override operator fun invoke(option: Optional<*>): Optional<String> {
        // The cast requires the option to be empty or to hold a preview result.
        return (option.orNull as PreviewSubscriptionProductViewResult?)?.promotion?.additionalTerm?.value.asOptional()
    }
}
