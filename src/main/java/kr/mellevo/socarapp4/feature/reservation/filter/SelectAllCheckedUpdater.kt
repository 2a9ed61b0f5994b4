/*
 * Sets the row's select-all checkbox to the given all-checked value, without logging anything or
 * calling the view model.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

class SelectAllCheckedUpdater(
    private val holder: FilterActivity.RecommendedProductHolder
) : (Boolean) -> Unit {
    override fun invoke(isAllChecked: Boolean) {
        holder.binding.selectAll.isChecked = isAllChecked
    }
}
