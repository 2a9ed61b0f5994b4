/*
 * Reacts to the result of a launched activity using RentMapActivity action codes: a car-sharing
 * cart code runs the activity's success handling, and a close code finishes the activity with a
 * transition.
 */
package kr.mellevo.socarapp4.feature.webview

import app.dialog.BaseActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity

class CartResultHandler<O>(
    private val baseActivity: BaseActivity,
    private val activity: WebViewActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        result as ActivityResult
        // Any other result code, including a cancel, does nothing beyond re-enabling result
        // requests.
        if (result.resultCode == RentMapActivity.ActionCodes.CART_CARSHARING) {
            activity.onSuccessCartCarSharing()
        } else if (result.resultCode == RentMapActivity.ActionCodes.CLOSE_KTX) {
            activity.activity.finishWithTransition().asScene()
        }
    }
}
