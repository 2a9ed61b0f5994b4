/*
 * Copies a task item list into a new mutable list.
 */
package kr.mellevo.socarapp4.feature.returns.preview

object MutableTaskListMapper : (List<CarReturnTaskItem>) -> MutableList<CarReturnTaskItem> {
    override fun invoke(it: List<CarReturnTaskItem>) = it.toMutableList()
}
