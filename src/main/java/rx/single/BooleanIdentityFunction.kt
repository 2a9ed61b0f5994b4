/*
 * Returns its Boolean argument unchanged, so true stays true and false stays false.
 */
package rx.single

internal val BooleanIdentityFunction: (Boolean) -> Boolean = { it }
