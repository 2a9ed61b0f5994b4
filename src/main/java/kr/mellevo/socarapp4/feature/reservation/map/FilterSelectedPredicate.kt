/*
 * Predicate that reports whether the wrapped filter's id appears in a set of selected filter ids;
 * an empty set always gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class FilterSelectedPredicate(
    private val filter: CarProductFilterViewModel.ItemHolder.Filter
) : Function1<Set<String>, Boolean> {

    override fun invoke(set: Set<String>): Boolean = set
        .find { it == filter.filter.id } != null
}
