/*
 * For a defined Optional whose value passes the predicate, maps the mapper's Single through
 * listItemMapper around the Optional; empty or rejected Optionals are emitted unchanged.
 */
package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

class OptionalConditionalMapper(
    val predicate: Function1<Any, Any>,
    val mapper: Function1<Any, Any>,
) : Function1<Optional<Any>, SingleSource<*>> {
    override fun invoke(item: Optional<Any>): SingleSource<*> {
        return if (item.isDefined && predicate(item.orThrow) as Boolean) {
            (mapper(item.orThrow) as Single<Any>).map(listItemMapper(ConstantOptionalMapper(item)))
        } else {
            Single.just(item)
        }
    }
}
