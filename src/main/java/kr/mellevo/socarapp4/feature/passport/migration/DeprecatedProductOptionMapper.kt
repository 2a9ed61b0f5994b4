/*
 * Picks the first DEPRECATED-type product from an optional product list; with no match the lambda
 * yields null, left to Optional.map to handle.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.MigrationProduct
import kr.mellevo.protocol.server.subscription.ProductType

class DeprecatedProductOptionMapper : Function1<Optional<List<MigrationProduct>>, Optional<MigrationProduct>> {
    override fun invoke(option: Optional<List<MigrationProduct>>): Optional<MigrationProduct> {
        return option.map { (it.firstOrNull { it.type == ProductType.DEPRECATED }) }
    }
}
