/*
 * Passes only RentTimeViewModel.TimeSettingLogSignal items from a stream of mixed signal types.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate

object TimeSettingLogSignalFilter: Predicate<Any> {
    override fun test(t: Any): Boolean {
        return (t is RentTimeViewModel.TimeSettingLogSignal)
    }
}
