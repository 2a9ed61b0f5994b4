/*
 * Function that returns true for any argument, without inspecting it.
 */
package rx.single

object ReturnTrueAny2 : (Any) -> Boolean {
    override fun invoke(it: Any) = true
}
