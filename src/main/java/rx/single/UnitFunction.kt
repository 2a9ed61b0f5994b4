/*
 * Takes no arguments and does nothing, for callers that need an empty action.
 */
package rx.single

internal object UnitFunction : () -> Unit {
    override fun invoke() {}
}
