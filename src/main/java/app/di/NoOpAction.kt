/*
 * A single shared zero-argument action that does nothing when invoked.
 */
package app.di

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
