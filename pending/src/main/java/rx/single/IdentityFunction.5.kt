/*
 * Forwards each input to the wrapped mapper and returns its result unchanged.
 */
package rx.single

internal class IdentityFunction(private val mapper: (Any) -> Any) : (Any) -> Any {
    override fun invoke(it: Any): Any {
        return mapper(it)
    }
}
