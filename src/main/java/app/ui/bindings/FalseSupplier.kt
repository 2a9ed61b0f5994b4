/*
 * Always returns false and serves as the orElse fallback in DiscountedFeeCheck.
 */
package app.ui.bindings

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
