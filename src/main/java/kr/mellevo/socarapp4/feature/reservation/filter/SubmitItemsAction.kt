/*
 * Hands the new item list to the activity's adapter, and does nothing while that adapter is null.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

class SubmitItemsAction(
  private val activity: FilterActivity
) : Function1<List<FilterViewModel.ItemHolder>, Unit> {

  override fun invoke(items: List<FilterViewModel.ItemHolder>) {
    this.activity.adapter?.submitList(items)
  }
}
