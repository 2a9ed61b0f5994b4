package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Predicate as q_2

object RentCheckSignalFilter : q_2<Any> {
    override fun test(obj: Any): Boolean {
        // Used as a type gate so the matching mapper's cast cannot fail.
        return obj is LocationMapViewModel.RentCheckSignal
    }
}
