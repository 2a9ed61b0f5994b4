/*
 * Returns true for every non-null argument, so nothing it checks is ever rejected.
 */
package rx.single

internal object AlwaysTrueFunction5 : (Any) -> Boolean by { true }
