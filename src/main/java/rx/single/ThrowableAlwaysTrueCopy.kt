/*
 * Accepts any Throwable: invoke ignores the error and returns true.
 */
package rx.single

internal object ThrowableAlwaysTrueCopy : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean {
        return true
    }
}
