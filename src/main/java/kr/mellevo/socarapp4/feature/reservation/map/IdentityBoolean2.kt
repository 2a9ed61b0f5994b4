/*
 * Identity function on Booleans, so it can serve as a filter that keeps only true values.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object IdentityBoolean2 : Function1<Boolean, Boolean> {

    override fun invoke(value: Boolean): Boolean = value
}
