/*
 * Runs the transform and casts its result to Publisher, so any other result type throws
 * ClassCastException.
 */
package rx.single

import org.reactivestreams.Publisher

class CastFunctionF7A(
    private val transform: (Any?) -> Any,
) : (Any) -> Publisher<*> {
    override fun invoke(it: Any) = transform(it) as Publisher<*>
}
