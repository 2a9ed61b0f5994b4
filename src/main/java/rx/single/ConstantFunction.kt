/*
 * Function that ignores its argument and always returns the value fixed at construction.
 */
package rx.single

class ConstantFunction<T>(val value: T) : (Any?) -> T {
    override fun invoke(p1: Any?) = value
}
