/*
 * A zero-argument callback whose call has no effect, for slots that need an action.
 */
package app.carwash.di

object NoOpAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
