/*
 * Permission-result callback that re-enables result requests and the app context provider, then
 * checks partial location permission on the device. If the permission is granted, it emits true on
 * cameraPositionedSubject; otherwise it opens the app settings screen.
 */
package kr.mellevo.socarapp4.feature.bike

import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import app.device2.isPermissionGrantedPartialLocation
import app.device2.startAppSettingsActivity

class PartialLocationGrantedCallback<O>(
    val base: BaseActivity,
    val activity: BikeMapActivity
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        base.isEnableRequestActivityForResult.set(true)

        @Suppress("UNCHECKED_CAST")
        result as Map<String, Boolean>
        activity.appContextProvider.setEnable(true)
        when (activity.appContext.isPermissionGrantedPartialLocation()) {
            true -> activity.cameraPositionedSubject.onNext(true)
            else -> activity.startAppSettingsActivity()
        }
    }
}
