/*
 * A shared, stateless action that does nothing when invoked.
 */
package app.di.favoritesmap

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
