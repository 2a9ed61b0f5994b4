/*
 * Gathers every filter id across all given filter sets and keeps only the ids that also appear in
 * the product's ids.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.CarProductFilterSet
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct

class CarProductFilterIdsIntersector(private val product: FilteredCarProduct) : (List<CarProductFilterSet>) -> Set<String> {
    override fun invoke(filterSet: List<CarProductFilterSet>): Set<String> {
        // intersect returns a set, so duplicate ids collapse. An empty filter list gives an empty
        // set.
        return filterSet
                .flatMap { it.filters }
                .map { it.id }
                .intersect(product.ids)
    }
}
