package rx.single

import org.reactivestreams.Publisher as b_2

class CastFunctionF7A(
    private val transform: (Any?) -> Any,
) : (Any) -> b_2<*> {
    /**
     * The cast throws ClassCastException when the transform returns any other type.
     */
    override fun invoke(it: Any) = transform(it) as b_2<*>
}
