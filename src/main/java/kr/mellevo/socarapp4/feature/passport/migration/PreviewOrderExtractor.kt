/*
 * Reads the order view from a preview migration result, null when it has none; OrderOptionMapper
 * maps previews through it.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.protocol.server.subscription.MigrationOrderView
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult

class PreviewOrderExtractor : (PreviewMigrationProductViewResult) -> MigrationOrderView? {

    override fun invoke(p1: PreviewMigrationProductViewResult): MigrationOrderView? {
        return p1.order
    }
}
