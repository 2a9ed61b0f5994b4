/*
 * Sorts loading states by spec priority ordinal, highest first. Because the arguments are swapped,
 * ordinal 2 sorts before ordinal 1.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class PriorityComparator<T : BaseViewModel.LoadingState> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            o2.spec.priority.ordinal,
            o1.spec.priority.ordinal
        )
    }
}
