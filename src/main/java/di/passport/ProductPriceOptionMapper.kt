/*
 * Maps an optional subscription view to its product price, and the result stays empty when no
 * subscription view is present.
 */
package di.passport

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionView

class ProductPriceOptionMapper : (Optional<SubscriptionView>) -> Optional<Int> {
    override fun invoke(option: Optional<SubscriptionView>): Optional<Int> {
        return option.map { it.productPrice }
    }
}
