/*
 * Casts each untyped Rx item to a time setting log signal, so an item of any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function

object TimeSettingLogSignalMapper : Function<Any, RentTimeViewModel.TimeSettingLogSignal> {

    override fun apply(it: Any): RentTimeViewModel.TimeSettingLogSignal =
        it as RentTimeViewModel.TimeSettingLogSignal
}
