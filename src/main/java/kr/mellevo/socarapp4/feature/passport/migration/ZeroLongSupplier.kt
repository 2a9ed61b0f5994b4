/*
 * Supplies the constant 0L each time it is invoked.
 */
package kr.mellevo.socarapp4.feature.passport.migration

internal object ZeroLongSupplier : () -> Long {
    override fun invoke(): Long {
        return 0L
    }
}
