/*
 * Turns an optional filtered car product into an optional set of ids. When a product is present,
 * it takes the first value of the view model's filterSets and drops it if undefined. Otherwise it
 * maps the contained set through CarProductFilterIdsIntersector with the product. An undefined
 * filter set therefore completes the Maybe with no value.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct
import kr.mellevo.socarapp4.feature.reservation.map.CarProductFilterIdsIntersector

class CarProductFilterMapper(private val viewModel: CarProductFilterViewModel) : Function1<Optional<FilteredCarProduct>, MaybeSource<Optional<Set<String>>>> {
    override fun invoke(option: Optional<FilteredCarProduct>): MaybeSource<Optional<Set<String>>> {
        return if (option.isDefined) {
            Maybe.just(option.getOrThrow())
                .flatMap { carProduct ->
                    viewModel.filterSets
                        .first()
                        .filter { it.isDefined }
                        .map { it.getOrThrow() }
                        .map(CarProductFilterIdsIntersector(carProduct))
                }.map { Optional(it) }
        } else {
            // With no product, an explicit none is emitted rather than an empty Maybe, so
            // downstream still receives a value.
            Maybe.just(Optional.none())
        }
    }
}
