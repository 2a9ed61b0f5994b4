/*
 * Picks one of two loading states by priority for a combining stream.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.BiFunction

class PriorityItemSelector<T1, T2, R> : BiFunction<T1, T2, R> {

    override fun apply(t1: T1, t2: T2): R {
        // It takes the higher-priority state that blocks. If neither blocks, t2 is returned.
        // Either input that is not a LoadingState throws on the cast.
        return (sequenceOf(t1, t2)
            .map { it as BaseViewModel.LoadingState }
            .sortedWith(PriorityComparator())
            .firstOrNull { it.toBlock }
            ?: t2) as R
    }
}
