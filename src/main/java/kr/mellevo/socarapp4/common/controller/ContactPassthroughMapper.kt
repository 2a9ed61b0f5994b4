/*
 * Ignores its input and always returns the result captured at construction.
 */
package kr.mellevo.socarapp4.common.controller

class ContactPassthroughMapper(
    private val result: Any
) : (Any) -> Any {

    override fun invoke(onLoggingComplete: Any): Any {
        return result
    }
}
