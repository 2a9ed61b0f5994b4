/*
 * A predicate that returns true for every argument, null included, so nothing is rejected.
 */
package rx.single

class TrueSupplierF8 : (Any?) -> Boolean {
    override fun invoke(it: Any?) = true
}
