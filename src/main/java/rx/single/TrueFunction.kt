/*
 * Constant lambda: returns true whatever value, null or not, it receives.
 */
package rx.single

internal val TrueFunction: (Any?) -> Boolean = { true }
