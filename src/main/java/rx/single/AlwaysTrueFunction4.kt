/*
 * Accepts any argument, null included, and always answers true without inspecting it.
 */
package rx.single

internal object AlwaysTrueFunction4 : (Any?) -> Boolean by { true }
