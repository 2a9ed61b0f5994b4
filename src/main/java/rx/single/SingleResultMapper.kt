/*
 * Applies the mapper and casts its result to a Publisher, throwing ClassCastException otherwise.
 */
package rx.single

import org.reactivestreams.Publisher

class SingleResultMapper(
    val mapper: Function1<Any, Any>
) : Function1<Any, Publisher<*>> {
    override fun invoke(it: Any): Publisher<*> {
        val result = mapper.invoke(it)
        return result as Publisher<*>
    }
}
