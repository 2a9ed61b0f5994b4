/*
 * Returns the captured event in place of the getMember result, which restores the value that
 * entered MemberFallbackMapper.
 */
package kr.mellevo.socarapp4.common.controller

class MemberPassthroughMapper(
    private val event: Any
) : (Any) -> Any {

    override fun invoke(getMember: Any): Any {
        return event
    }
}
