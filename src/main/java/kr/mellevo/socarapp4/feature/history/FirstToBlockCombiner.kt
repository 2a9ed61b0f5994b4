package kr.mellevo.socarapp4.feature.history

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function3

// Picks the first blocking state by priority, falling back to the second state.
internal class FirstToBlockCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {

    /**
     * All three inputs must be LoadingState, or the casts throw ClassCastException.
     */
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        t3 as BaseViewModel.LoadingState
        t2 as BaseViewModel.LoadingState
        // With no blocking state among the three, t2 is returned unchanged.
        return (sequenceOf(t1 as BaseViewModel.LoadingState, t2, t3)
            .sortedWith(PriorityComparator())
            .firstOrNull { it.toBlock }
            ?: t2) as R
    }
}
