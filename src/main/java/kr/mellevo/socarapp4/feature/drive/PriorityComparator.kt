/*
 * Orders loading states by spec priority, highest ordinal first.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class PriorityComparator<T> : Comparator<T> {

    override fun compare(t1: T, t2: T): Int {
        // t2 is compared before t1, so the order is descending. Ordinals 0 and 2 sort as 2, then
        // 0.
        return compareValues(
            (t2 as BaseViewModel.LoadingState).spec.priority.ordinal,
            (t1 as BaseViewModel.LoadingState).spec.priority.ordinal
        )
    }
}
