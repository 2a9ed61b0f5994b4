/*
 * Predicate over an optional product id that is true when its orNull value equals the product id
 * of the benefit item given at construction.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionViewModel.BenefitItemHolder.BenefitItem

class BenefitProductMatcher(
    private val benefitItem: BenefitItem,
) : (Optional<String>) -> Boolean {
    override fun invoke(productId: Optional<String>): Boolean = productId.orNull == benefitItem.productId
}
