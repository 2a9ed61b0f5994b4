/*
 * Lambda that returns true for every input, null included.
 */
package rx.single

internal val AcceptAllFunction: (Any?) -> Boolean = { true }
