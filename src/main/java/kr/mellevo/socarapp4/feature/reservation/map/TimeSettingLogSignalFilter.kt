package kr.mellevo.socarapp4.feature.reservation.map

import ll.q_2

/**
 * Passes only TimeSettingLogSignal events through.
 */
object TimeSettingLogSignalFilter: q_2<Any> {
    override fun test(t: Any): Boolean {
        return (t is RentTimeViewModel.TimeSettingLogSignal)
    }
}
