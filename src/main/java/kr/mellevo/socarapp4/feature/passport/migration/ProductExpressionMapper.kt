/*
 * Turns an optional migration product into an optional display expression with the activity's
 * toExpression, and an empty optional passes through without calling it.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.MigrationProduct

class ProductExpressionMapper(private val activity: PassportMigrationActivity) :
    (Optional<MigrationProduct>) -> Optional<MigrationProductView.Expression> {
    override fun invoke(option: Optional<MigrationProduct>): Optional<MigrationProductView.Expression> =
        option.map { activity.toExpression(it) }
}
