package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate

/**
 * Passes the view model's delivery home signal, which its caster (DeliveryHomeSignalCaster) then casts.
 */
object ResumeFirstBlockFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is RentMapViewModel.DeliveryHomeSignal
}
