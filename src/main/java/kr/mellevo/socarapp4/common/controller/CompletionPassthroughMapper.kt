/*
 * Discards its argument and always yields the result given at construction.
 */
package kr.mellevo.socarapp4.common.controller

class CompletionPassthroughMapper(
    private val result: Any
) : (Any) -> Any {

    override fun invoke(onLoggingComplete: Any): Any {
        return result
    }
}
