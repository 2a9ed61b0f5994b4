/*
 * Ignores the purchase value and always returns the captured registered object.
 */
package kr.mellevo.socarapp4.common.controller

class RegistrationPassthroughMapper(
    private val registered: Any
) : (Any) -> Any {

    override fun invoke(purchase: Any): Any {
        return registered
    }
}
