/*
 * The identity on Booleans, held as a property rather than an object.
 */
package rx.single

internal val IdentityBooleanFunction2: (Boolean) -> Boolean = { it }
