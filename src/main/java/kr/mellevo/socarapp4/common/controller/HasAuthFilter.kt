/*
 * Ignores the key and returns the captured hasAuth flag as the filter verdict.
 */
package kr.mellevo.socarapp4.common.controller

class HasAuthFilter(
    private val hasAuth: Boolean
) : (String) -> Boolean {

    override fun invoke(key: String): Boolean {
        return hasAuth
    }
}
