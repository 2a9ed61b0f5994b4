/*
 * Ends the bike-rent scan on a signal. It closes the loading dialog and clears the activity's
 * reference to it. It then reports RESULT_OK and finishes with the paging transition.
 */
package app.di.bikerent

import android.app.Activity.RESULT_OK
import app.bike.map.BikeRentLoadingDialog
import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

class DismissAndFinishBikeRent(
  private val activity: BikeRentScanActivity,
  private val dialog: BikeRentLoadingDialog
) : (Irrelevant) -> Unit {
  override fun invoke(it: Irrelevant) {
    dialog.dismiss()
    activity.loadingDialog = null
    // The result is set before finishing so that it goes out with the closing activity.
    activity.activity.setResult(RESULT_OK)
    activity.activity.finishWithTransition().asPaging()
  }
}
