/*
 * Handles the result of the screen launched for a business profile: it re-arms the host's request
 * flag and, for any result other than OK, pushes false into the view model's business-profile
 * stream.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

class BusinessProfileResultHandler<O : ActivityResult>(
    private val baseActivity: BaseActivity,
    private val activity: ReservationActivity,
) : ActivityResultCallback<O> {
    /** The form the screen registers it with: the reservation screen as both host and screen. */
    constructor(context: ReservationActivity, lifecycleOwner: ReservationActivity) : this(context as BaseActivity, lifecycleOwner)

    override fun onActivityResult(result: O) {
        // Set back to true on every result, before the result code is checked.
        baseActivity.isEnableRequestActivityForResult.set(true)

        if (result.resultCode != Activity.RESULT_OK) {
            activity.viewModel.useBusinessProfile.onNext(false)
        }
    }
}
