/*
 * Combines task items and ticked check items, yielding true if any task is completed or any check
 * item is set.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModel.CheckItem
import io.reactivex.functions.BiFunction

class AnyCompletedPredicate : BiFunction<List<CarReturnTaskItem>, Set<CheckItem>, Boolean> {
    override fun apply(t: List<CarReturnTaskItem>, u: Set<CheckItem>) = t.any { it.isCompleted } || u.isNotEmpty()
}
