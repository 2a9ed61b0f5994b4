/*
 * Ignores its Unit input and reports whether the item fixed at construction is not positive.
 */
package kr.mellevo.socarapp4.feature.returns.preview

class NegativeItemCheck(
    private val item: CarReturnTaskItem
) : (Unit) -> Boolean {

    override fun invoke(it: Unit): Boolean {
        return item.isPositive.not()
    }
}
