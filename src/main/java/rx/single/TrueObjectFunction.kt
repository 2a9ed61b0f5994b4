/*
 * Lambda yielding true for every argument, null among them.
 */
package rx.single

internal val TrueObjectFunction: (Any?) -> Boolean = { true }
