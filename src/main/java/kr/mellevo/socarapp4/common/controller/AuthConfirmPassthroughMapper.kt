/*
 * Discards the incoming key and always yields the result given at construction.
 */
package kr.mellevo.socarapp4.common.controller

class AuthConfirmPassthroughMapper(
    private val result: Any
) : (Any) -> Any {

    override fun invoke(key: Any): Any {
        return result
    }
}
