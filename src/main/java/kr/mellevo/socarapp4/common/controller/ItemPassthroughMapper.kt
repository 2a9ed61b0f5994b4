/*
 * Discards the card result and always returns the item given at construction.
 */
package kr.mellevo.socarapp4.common.controller

class ItemPassthroughMapper(
    private val item: Any,
) : (Any) -> Any {
    override fun invoke(cardResult: Any): Any {
        return item
    }
}
