/*
 * Maps an optional preview result to its product's migration product list; a preview without a
 * product yields null inside map.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.MigrationProduct
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult

class ProductListSelector : Function1<Optional<PreviewMigrationProductViewResult>, Optional<List<MigrationProduct>>> {
    override fun invoke(it: Optional<PreviewMigrationProductViewResult>): Optional<List<MigrationProduct>> {
        return it.map { it.product?.products }
    }
}
