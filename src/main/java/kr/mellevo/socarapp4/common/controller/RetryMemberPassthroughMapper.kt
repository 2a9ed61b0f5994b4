/*
 * Returns the captured event in place of the getMember result, restoring what entered
 * RetryMemberFallbackMapper.
 */
package kr.mellevo.socarapp4.common.controller

class RetryMemberPassthroughMapper(
    private val event: Any
) : (Any) -> Any {

    override fun invoke(getMember: Any): Any {
        return event
    }
}
