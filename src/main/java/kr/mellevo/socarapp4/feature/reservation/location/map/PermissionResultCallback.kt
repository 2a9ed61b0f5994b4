/*
 * Handles the result of the location permission request. It re-enables result requests and the
 * context provider, then either signals through shouldShowSubject or shows a short toast asking
 * for location permission.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import mellevo.Mellevo.R
import app.recyclerview.animation.toastShort
import app.device2.isPermissionGrantedPartialLocation

class PermissionResultCallback<O>(
    private val baseActivity: BaseActivity,
    private val activity: LocationMapActivity,
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        result as Map<*, *>
        activity.contextProvider.setEnable(true)
        // Partial location permission counts as granted; the toast appears only when that
        // permission is missing.
        if (activity.context.isPermissionGrantedPartialLocation()) {
            activity.shouldShowSubject.onNext(false)
        } else {
            val deniedPermissionGuide = activity.context.getString(
                R.string.aos_only_string_unit_permit_location,
            )
            deniedPermissionGuide.toastShort()
        }
    }
}
