/*
 * Comparator over LoadingState items that puts higher spec priority ordinals first; an element of
 * any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/** 우선순위 내림차순 정렬 */
class SpecPriorityComparator : Comparator<Any> {
    override fun compare(p0: Any?, p1: Any?): Int {
        // For example, ordinals 2 and 0 become compareValues(0, 2), which is negative, so the item
        // with ordinal 2 sorts first.
        return compareValues(
            (p1 as BaseViewModel.LoadingState).spec.priority.ordinal,
            (p0 as BaseViewModel.LoadingState).spec.priority.ordinal,
        )
    }
}
