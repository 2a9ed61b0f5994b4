/*
 * Maps an optional preview result to its product's migration product list; a preview without a
 * product yields null inside map.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.MigrationProduct
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult

class ProductListOptionMapper : Function1<Optional<PreviewMigrationProductViewResult>, Optional<List<MigrationProduct>>> {
    override fun invoke(option: Optional<PreviewMigrationProductViewResult>): Optional<List<MigrationProduct>> {
        return option.map { it.product?.products }
    }
}
