/*
 * When the predicate holds, maps the mapper's Single through listItemMapper built around the
 * original item; otherwise emits the item unchanged.
 */
package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource

class ConditionalFlatMapper(
    val predicate: Function1<Any, Any>,
    val mapper: Function1<Any, Any>,
) : Function1<Any, SingleSource<*>> {
    override fun invoke(item: Any): SingleSource<*> {
        return if (predicate(item) as Boolean) {
            (mapper(item) as Single<Any>).map(listItemMapper(ConstantItemMapper(item)))
        } else {
            Single.just(item)
        }
    }
}
