/*
 * Returns the constructor-supplied result whatever the input, dropping the upstream value.
 */
package kr.mellevo.socarapp4.common.controller

class AuthTokenPassthroughMapper(
    private val result: Any
) : (Any) -> Any {

    override fun invoke(onLoggingComplete: Any): Any {
        return result
    }
}
