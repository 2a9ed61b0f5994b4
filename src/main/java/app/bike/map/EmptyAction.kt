/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package app.bike.map

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
