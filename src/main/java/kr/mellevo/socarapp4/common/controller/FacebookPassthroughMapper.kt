/*
 * Returns the stored result whatever value arrives, dropping the upstream emission.
 */
package kr.mellevo.socarapp4.common.controller

class FacebookPassthroughMapper(
    private val result: Any
) : (Any) -> Any {

    override fun invoke(onLoggingComplete: Any): Any {
        return result
    }
}
