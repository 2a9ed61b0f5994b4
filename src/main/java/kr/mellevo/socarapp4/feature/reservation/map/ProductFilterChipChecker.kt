/*
 * Sets the view holder's product filter chip to checked or unchecked from each Boolean.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class ProductFilterChipChecker(private val owner: ProductFilterAdapter.FilterViewHolder): (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        return owner.binding.productFilterChip.setChecked(it)
    }
}
