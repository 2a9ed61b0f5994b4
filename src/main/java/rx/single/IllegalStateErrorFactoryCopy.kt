/*
 * Builds a new, messageless IllegalStateException for any input, and the input itself is ignored.
 */
package rx.single

internal object IllegalStateErrorFactoryCopy : (Any) -> IllegalStateException {
    override fun invoke(it: Any): IllegalStateException {
        return IllegalStateException()
    }
}
