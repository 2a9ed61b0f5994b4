/*
 * Pushes an optional migrate-product expression into the migrate-product container view; an empty
 * Optional passes null to setExpression.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional

internal class MigrateProductBinder(private val activity: PassportMigrationActivity) :
    (Optional<MigrationProductView.Expression>) -> Unit {
    override fun invoke(expression: Optional<MigrationProductView.Expression>) {
        with(activity) {
            binding.containerMigrateProduct.setExpression(expression.getOrNull())
        }
    }
}
