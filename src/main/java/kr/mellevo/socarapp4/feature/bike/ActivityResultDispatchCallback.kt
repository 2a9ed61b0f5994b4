/*
 * Activity-result callback that re-enables result requests on the base activity, then passes the
 * result code to BikeMapActivity.doOnActivityResult.
 */
package kr.mellevo.socarapp4.feature.bike

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

class ActivityResultDispatchCallback<O>(
    val base: BaseActivity,
    val activity: BikeMapActivity
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        // Set before the result is handled, so an exception further down still leaves requests
        // re-enabled.
        base.isEnableRequestActivityForResult.set(true)

        @Suppress("UNCHECKED_CAST")
        result as ActivityResult
        activity.doOnActivityResult(result.resultCode)
    }
}
