/*
 * True when a product id is present, the same test as OptionalNotNullCheck.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import kr.mellevo.optional.Optional

class SelectedProductPresenceCheck : (Optional<String>) -> Boolean {
    override fun invoke(productId: Optional<String>): Boolean = productId.isDefined
}
