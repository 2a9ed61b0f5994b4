/*
 * Predicate that is true for task items that are not yet completed.
 */
package kr.mellevo.socarapp4.feature.returns.preview

object IncompleteItemCheck : (CarReturnTaskItem) -> Boolean {
    override fun invoke(it: CarReturnTaskItem): Boolean {
        return it.isCompleted.not()
    }
}
