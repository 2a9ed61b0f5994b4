/*
 * Wraps an optional set of strings in a FilteredCarProduct and keeps its emptiness: none maps to
 * none, and a present set, even an empty one, becomes a product.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct

class FilteredCarProductMapper : (Optional<Set<String>>) -> Optional<FilteredCarProduct> {
    override fun invoke(option: Optional<Set<String>>): Optional<FilteredCarProduct> {
        return option.map(FilteredCarProductCreator())
    }

    private class FilteredCarProductCreator : (Set<String>) -> FilteredCarProduct {
        override fun invoke(it: Set<String>): FilteredCarProduct = FilteredCarProduct(it)
    }
}
