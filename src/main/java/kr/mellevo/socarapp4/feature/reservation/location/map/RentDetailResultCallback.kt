/*
 * Handles the result of RentDetailActivity. It acts only on a CONFIRM_LOCATION result with an
 * extractable ConfirmLocationResult. That result becomes a ResultData with the same pin as start
 * and end, stored in a fresh Intent and returned as CHANGE_LOCATION, and then the map activity
 * finishes.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class RentDetailResultCallback<O>(
    private val baseActivity: BaseActivity,
    private val activity: LocationMapActivity,
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        // This is set before the result is examined, so result requests are re-enabled whatever
        // the result code.
        baseActivity.isEnableRequestActivityForResult.set(true)
        result as ActivityResult
        if (result.resultCode == RentDetailActivity.ResultCodes.CONFIRM_LOCATION) {
            val resultClass = RentDetailActivity.ConfirmLocationResult::class
            // The key is the class's qualified name (or JVM name) plus "<result-intent-item>" and
            // must match what RentDetailActivity stored; if the item is missing, the call yields
            // null and nothing further happens.
            val confirmLocationResult = activity.intentExtractor.extractResultIntent(
                result.data,
                (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
                resultClass,
            ) as RentDetailActivity.ConfirmLocationResult?

            confirmLocationResult?.run {
                val resultData = LocationMapActivity.ResultData(
                    startLocation = pinLocationDetail,
                    endLocation = pinLocationDetail,
                    isStartLocationChanged = true,
                )

                val resultActivity = activity.activity
                val resultCode = LocationMapActivity.ResultCodes.CHANGE_LOCATION
                val intent = Intent()
                val dataClass = LocationMapActivity.ResultData::class
                // The result item is stored under "<class name><result-intent-item>"
                resultActivity.intentExtractor.putToResultIntent(
                    intent,
                    (dataClass.qualifiedName ?: dataClass.jvmName) + "<result-intent-item>",
                    resultData,
                    LocationMapActivity.ResultData::class,
                )
                // The result is set before finishing so that the caller receives it.
                resultActivity.setResult(resultCode, intent)
                activity.activity.finishWithTransition().asScene()
            }
        }
    }
}
