/*
 * Returns the value held at construction, whatever argument it is given.
 */
package kr.mellevo.socarapp4.common.controller

class HeldValueFunction(
    private val value: Any?
) : (Any) -> Any? {

    override fun invoke(it: Any): Any? {
        return value
    }
}
