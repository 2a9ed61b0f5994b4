package rx.single

import io.reactivex.MaybeSource as y_2

class CompletableMapper(
    val mapper: Function1<Any, Any>
) : Function1<Any, y_2<*>> {
    override fun invoke(it: Any): y_2<*> {
        // Throws ClassCastException unless the mapper returns a y_2.
        return mapper.invoke(it) as y_2<*>
    }
}
