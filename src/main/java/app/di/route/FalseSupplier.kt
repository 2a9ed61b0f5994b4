/*
 * Supplier that always answers false, usable wherever a () -> Boolean is expected.
 */
package app.di.route

object FalseSupplier : () -> Boolean{
    override fun invoke(): Boolean = false
}
