package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only TimeSettingLogSignal events through.
 */
object TimeSettingLogSignalFilter: q_2<Any> {
    override fun test(t: Any): Boolean {
        return (t is RentTimeViewModel.TimeSettingLogSignal)
    }
}
