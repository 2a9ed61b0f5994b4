package rx.single

import io.reactivex.MaybeSource

class CompletableMapper(
    val mapper: Function1<Any, Any>
) : Function1<Any, MaybeSource<*>> {
    override fun invoke(it: Any): MaybeSource<*> {
        // Throws ClassCastException unless the mapper returns a MaybeSource.
        return mapper.invoke(it) as MaybeSource<*>
    }
}
