/*
 * Forwards each call unchanged to the wrapped mapper and returns its result.
 */
package rx.single

internal class DelegatingFunction(private val mapper: Function1<Any, Any>) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return mapper.invoke(p1)
    }
}
