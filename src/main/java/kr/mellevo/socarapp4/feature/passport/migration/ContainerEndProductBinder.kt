/*
 * Pushes an optional end-product expression into the end-product container view; an empty Optional
 * passes null, which the view receives as-is.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional

internal class ContainerEndProductBinder(private val activity: PassportMigrationActivity) :
    (Optional<MigrationProductView.Expression>) -> Unit {
    override fun invoke(expression: Optional<MigrationProductView.Expression>) {
        with(activity) {
            binding.containerEndProduct.setExpression(expression.getOrNull())
        }
    }
}
