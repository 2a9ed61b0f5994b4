/*
 * Completes a pending web geolocation prompt after the runtime location request returns. The
 * stored callback and origin are claimed atomically. The callback then gets a grant when partial
 * location permission holds. Otherwise it gets a denial along with either a toast, when a
 * rationale can still be shown, or a dialog that offers the app settings screen.
 */
package kr.mellevo.socarapp4.feature.webview

import app.dialog.BaseActivity
import app.device2.isPermissionGrantedPartialLocation
import app.recyclerview.animation.toastShort
import app.resources5.StyledAlertBuilder
import app.state.shouldShowRequestPermissionRationaleLocation
import androidx.activity.result.ActivityResultCallback
import mellevo.Mellevo.R

class LocationPermissionResultHandler<O>(
    private val baseActivity: BaseActivity,
    private val activity: WebViewActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        result as Map<String, Boolean>
        // getAndSet(null) claims the pair exactly once, so a second result cannot answer the same
        // prompt; with nothing pending, callback is null and no branch answers anything.
        val getAndSet = activity.pendingGeolocation.getAndSet(null)
        val callback = getAndSet?.first
        val origin = getAndSet?.second
        val isPermissionGranted =
            activity.appContext.isPermissionGrantedPartialLocation()
        when {
            // The last argument is false in every branch, so no decision is passed on as retained.
            isPermissionGranted -> callback?.invoke(origin, true, false)
            activity.activity.shouldShowRequestPermissionRationaleLocation() -> {
                callback?.invoke(origin, false, false)
                activity.appContext.getString(R.string.aos_only_string_unit_permit_location)
                    .toastShort()
            }
            else -> {
                callback?.invoke(origin, false, false)
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setTitle(R.string.aos_only_permit_location_config_title)
                    .setMessage(R.string.aos_only_permit_location_config_message)
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, OpenAppSettingsClickListener(activity))
                    .show()
            }
        }
    }
}
