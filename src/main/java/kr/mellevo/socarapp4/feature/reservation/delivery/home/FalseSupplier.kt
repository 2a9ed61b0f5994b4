/*
 * A shared supplier function that always returns false.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

internal object FalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
