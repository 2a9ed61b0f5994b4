/*
 * Ignores the list it receives and returns the value given at construction.
 */
package rx.single

class ConstantListSupplier(val value: Any?) : (List<Any?>) -> Any? {
    override fun invoke(p1: List<Any?>) = value
}
