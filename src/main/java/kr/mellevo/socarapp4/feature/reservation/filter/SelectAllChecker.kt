/*
 * Sets the holder's select-all box to match whether every filter is selected.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

class SelectAllChecker(
  private val holder: FilterActivity.CarFilterHolder
) : Function1<Boolean, Unit> {

  override fun invoke(isAllSelected: Boolean) {
    holder.binding.selectAll.isChecked = isAllSelected
  }
}
