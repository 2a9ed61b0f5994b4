/*
 * Predicate that is true when the optional's orNull value equals this product item's productId; it
 * applies BenefitProductMatcher's test to products.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionViewModel.ProductItemHolder.ProductItem

class ProductIdMatcher(
    private val productItem: ProductItem,
) : (Optional<String>) -> Boolean {
    override fun invoke(productId: Optional<String>): Boolean = productId.orNull == productItem.productId
}
