/*
 * Predicate that is true when a list holds two or more items.
 */
package kr.mellevo.socarapp4.feature.developer.option

internal object HasMultipleItems : (List<Any?>) -> Boolean {
    override fun invoke(item: List<Any?>): Boolean {
        return item.size > 1
    }
}
