/*
 * Hands the item list to the activity's adapter. Nothing happens while the adapter is null.
 */
package kr.mellevo.socarapp4.feature.business.card

class SubmitItemsToAdapter(
  private val activity: EditPaymentCardActivity,
) : (List<EditPaymentCardViewModel.ItemHolder>) -> Unit {

  override fun invoke(list: List<EditPaymentCardViewModel.ItemHolder>) {
    activity.adapter?.submitList(list)
  }
}
