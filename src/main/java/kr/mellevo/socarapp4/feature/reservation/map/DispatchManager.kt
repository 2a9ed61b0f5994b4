/*
 * Picks one of two loading states; both inputs are cast to BaseViewModel.LoadingState, so inputs
 * of other types fail at the cast.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.BiFunction

class DispatchManager<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    // 우선순위 순으로 정렬해 처음 blocking 상태를 고르고, 없으면 t1
    override fun apply(t1: T1, t2: T2): R = sequenceOf(t1 as BaseViewModel.LoadingState, t2 as BaseViewModel.LoadingState)
        .sortedWith(SpecPriorityComparator())
        .firstOrNull(BaseViewModel.LoadingState::toBlock) as R? ?: (t1 as R)
}
