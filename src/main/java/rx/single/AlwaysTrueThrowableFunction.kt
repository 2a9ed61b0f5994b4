/*
 * Accepts any Throwable and always returns true, never looking at the error.
 */
package rx.single

internal object AlwaysTrueThrowableFunction : (Throwable) -> Boolean by { true }
