/*
 * Lambda accepting every Throwable, so any error passed to it tests as true.
 */
package rx.single

internal val ThrowableTruePredicate: (Throwable) -> Boolean = { true }
