/*
 * Submits the item list to the activity's adapter; nothing happens while the adapter is null.
 */
package kr.mellevo.socarapp4.feature.drive

internal class SubmitListAction(
  private val activity: DriveStatusActivity
) : (List<DriveStatusViewModel.ItemHolder>) -> Unit {
  override fun invoke(p1: List<DriveStatusViewModel.ItemHolder>) {
    activity.adapter?.submitList(p1)
  }

}
