/*
 * Zero-argument callback that does nothing and returns Unit, for parameters that need an action.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.Function0

internal object NoOpAction2 : Function0<Unit> {
    override fun invoke() = Unit
}
