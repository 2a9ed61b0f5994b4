/*
 * Drops the profile value and returns the result given at construction.
 */
package kr.mellevo.socarapp4.common.controller

class ProfilePassthroughMapper(
    private val result: Any
) : (Any) -> Any {

    override fun invoke(getProfile: Any): Any {
        return result
    }
}
