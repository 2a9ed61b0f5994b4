/*
 * Lets an item through only when a runtime type check finds it is a
 * CarListViewModel.SectionHeaderSignal.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

internal object SectionHeaderSignalPredicate : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is CarListViewModel.SectionHeaderSignal
}
