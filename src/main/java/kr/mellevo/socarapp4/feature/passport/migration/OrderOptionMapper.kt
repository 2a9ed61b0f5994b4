/*
 * Maps an optional preview migration result to its optional order view, the input
 * MigrationOrderItemsBuilder takes, with a new PreviewOrderExtractor on each call.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.MigrationOrderView
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult

class OrderOptionMapper : (Optional<PreviewMigrationProductViewResult>) -> Optional<MigrationOrderView> {

    override fun invoke(p1: Optional<PreviewMigrationProductViewResult>): Optional<MigrationOrderView> {
        return p1.map(PreviewOrderExtractor())
    }
}
