/*
 * A predicate-like function that passes every non-null input by always returning true.
 */
package rx.single

internal object AlwaysTrueFunction3 : (Any) -> Boolean by { true }
