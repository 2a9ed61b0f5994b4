/*
 * Lambda returning its argument unchanged, so null in gives null out.
 */
package rx.single

internal val IdentityFunction: (Any?) -> Any? = { it }
