/*
 * Calls the mapper and casts its result to SingleSource; any other result type throws
 * ClassCastException.
 */
package rx.single

import io.reactivex.SingleSource

internal class SingleMapper(private val mapper: Function1<Any, Any>) : Function1<Any, SingleSource<Any>> {
    override fun invoke(it: Any): SingleSource<Any> {
        return mapper.invoke(it) as SingleSource<Any>
    }
}
