/*
 * Returns its Boolean argument unchanged, so used as a filter it passes only true values.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.Function1

internal object IdentityBooleanMapper : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
