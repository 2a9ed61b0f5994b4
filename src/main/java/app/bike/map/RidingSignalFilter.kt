package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only server-unavailable signals, so RidingSignalMapper's cast after it cannot fail.
 */
object RidingSignalFilter : q_2<Any> {
    override fun test(it: Any): Boolean = it is BikeMapViewModel.BikeServerUnavailableSignal
}
