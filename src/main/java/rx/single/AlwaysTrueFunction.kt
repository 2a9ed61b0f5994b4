/*
 * A function object that ignores its non-null argument and always returns true.
 */
package rx.single

internal object AlwaysTrueFunction : (Any) -> Boolean by { true }
