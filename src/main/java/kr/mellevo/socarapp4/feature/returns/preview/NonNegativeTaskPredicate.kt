/*
 * Lets a signal pass only while the captured task item is not negative.
 */
package kr.mellevo.socarapp4.feature.returns.preview

class NonNegativeTaskPredicate(private val item: CarReturnTaskItem) : (Unit) -> Boolean {
    override fun invoke(unit: Unit): Boolean {
        return !item.isNegative
    }
}
