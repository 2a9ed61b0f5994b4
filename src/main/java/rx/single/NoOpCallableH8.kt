/*
 * A no-argument function whose invocation does nothing and returns Unit.
 */
package rx.single

class NoOpCallableH8 : () -> Unit {
    override fun invoke() {}
}
