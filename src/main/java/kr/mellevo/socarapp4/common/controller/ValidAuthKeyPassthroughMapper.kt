/*
 * Ignores the validKey value and always returns the key captured at construction.
 */
package kr.mellevo.socarapp4.common.controller

class ValidAuthKeyPassthroughMapper(
    private val key: Any
) : (Any) -> Any {

    override fun invoke(validKey: Any): Any {
        return key
    }
}
