/*
 * Handles the result of ReturnFeeActivity. A RESULT_OK with a readable ResultItem becomes a
 * CHANGE_LOCATION result carrying both locations, the price as returnFee and the changed interval.
 * CLOSE is passed on as CLOSE with no data. Both paths then finish the map activity, while any
 * other result code only re-enables result requests.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity

class ReturnFeeResultCallback<O>(
    private val baseActivity: BaseActivity,
    private val activity: LocationMapActivity,
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        // This runs first, so result requests are re-enabled on every path, including result codes
        // that are ignored.
        baseActivity.isEnableRequestActivityForResult.set(true)
        result as ActivityResult
        when (result.resultCode) {
            ReturnFeeActivity.CloseResultType.RESULT_OK -> {
                val itemClass = ReturnFeeActivity.ResultItem::class
                // The key is the class name plus "<result-intent-item>", matching the key the
                // producer used; if no item is found, the branch ends without setting a result or
                // finishing.
                val resultItem = activity.intentExtractor.extractResultIntent(
                    result.data,
                    (itemClass.qualifiedName ?: itemClass.jvmName) + "<result-intent-item>",
                    itemClass,
                ) as ReturnFeeActivity.ResultItem?

                resultItem?.run {
                    // isStartLocationChanged is false here, whereas RentDetailResultCallback sets
                    // it to true.
                    val resultData = LocationMapActivity.ResultData(
                        startLocation = resultItem.startLocation,
                        endLocation = resultItem.endLocation,
                        isStartLocationChanged = false,
                        returnFee = resultItem.price,
                        changedInterval = resultItem.changedInterval,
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
                    resultActivity.setResult(resultCode, intent)
                    activity.activity.finishWithTransition().asScene()
                }
            }
            ReturnFeeActivity.CloseResultType.CLOSE -> {
                // No intent is attached, so the caller gets the CLOSE code with no data.
                activity.activity.setResult(LocationMapActivity.ResultCodes.CLOSE)
                activity.activity.finishWithTransition().asScene()
            }
        }
    }
}
