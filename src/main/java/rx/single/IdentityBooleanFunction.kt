/*
 * A Boolean function that returns its argument unchanged, so true stays true and false stays
 * false.
 */
package rx.single

internal object IdentityBooleanFunction : (Boolean) -> Boolean by { it }
