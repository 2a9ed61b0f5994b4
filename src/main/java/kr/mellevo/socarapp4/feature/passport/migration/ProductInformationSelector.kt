/*
 * Maps an optional preview result to its product's information lines; a preview without a product
 * yields null inside map.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult

class ProductInformationSelector : Function1<Optional<PreviewMigrationProductViewResult>, Optional<List<String>>> {
    override fun invoke(it: Optional<PreviewMigrationProductViewResult>): Optional<List<String>> {
        return it.map { it.product?.information }
    }
}
