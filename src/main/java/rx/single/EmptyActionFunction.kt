/*
 * A no-op action: invoke calls doNothing, and doNothing has an empty body.
 */
package rx.single

internal object EmptyActionFunction : () -> Unit {
    fun doNothing() {

    }

    override fun invoke() {
        doNothing()
    }
}
