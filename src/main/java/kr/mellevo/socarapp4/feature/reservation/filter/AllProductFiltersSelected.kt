/*
 * Returns true when the selected ids contain every filter id of the product's filter set,
 * including when that set is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

class AllProductFiltersSelected(
    private val product: FilterViewModel.ItemHolder.RecommendedProduct
) : (Set<String>) -> Boolean {
    override fun invoke(selectedItemIds: Set<String>): Boolean {
        val selectedItems = product.filterSet.filters.map { it.id }.toSet()
        return selectedItemIds.containsAll(selectedItems)
    }

}
