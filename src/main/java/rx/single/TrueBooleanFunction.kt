/*
 * Lambda that answers true for any input, including null.
 */
package rx.single

internal val TrueBooleanFunction: (Any?) -> Boolean = { true }
