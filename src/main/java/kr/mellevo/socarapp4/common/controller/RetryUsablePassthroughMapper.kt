/*
 * Returns the captured event in place of the getUsable result, restoring what entered
 * RetryUsableFallbackMapper.
 */
package kr.mellevo.socarapp4.common.controller

class RetryUsablePassthroughMapper(
    private val event: Any
) : (Any) -> Any {

    override fun invoke(getUsable: Any): Any {
        return event
    }
}
