/*
 * Returns true when the selection holds every filter id of this car filter's set, including when
 * the set has no filters at all.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

class AllSelectedChecker(
  private val carFilter: FilterViewModel.ItemHolder.CarFilter
) : Function1<Set<String>, Boolean> {

  override fun invoke(selectedFilters: Set<String>): Boolean {
    return selectedFilters.containsAll(carFilter.filterSet.filters.map { it.id })
  }
}
