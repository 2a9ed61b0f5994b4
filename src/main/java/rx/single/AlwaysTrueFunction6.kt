/*
 * Takes a nullable argument and returns true for null and non-null alike.
 */
package rx.single

internal object AlwaysTrueFunction6 : (Any?) -> Boolean by { true }
