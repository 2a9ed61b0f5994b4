/*
 * Turns an optional migration product into an optional display expression by passing any present
 * value to the activity's toExpression; an empty input stays empty.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.MigrationProduct

class ActivityProductExpressionMapper(private val activity: PassportMigrationActivity) :
    (Optional<MigrationProduct>) -> Optional<MigrationProductView.Expression> {
    override fun invoke(option: Optional<MigrationProduct>): Optional<MigrationProductView.Expression> =
        option.map { activity.toExpression(it) }
}
