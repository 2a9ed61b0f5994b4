/*
 * Ignores the member value and always returns the result captured at construction.
 */
package kr.mellevo.socarapp4.common.controller

class MemberPhonePassthroughMapper(
    private val result: Any
) : (Any) -> Any {

    override fun invoke(getMember: Any): Any {
        return result
    }
}
