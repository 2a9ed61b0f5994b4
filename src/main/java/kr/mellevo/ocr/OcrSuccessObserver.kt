/*
 * On a success signal, this wraps the license in an OcrResult, returns it under the result-data
 * extra with RESULT_OK, and finishes the activity.
 */
package kr.mellevo.ocr

import android.app.Activity
import android.content.Intent

class OcrSuccessObserver(private val activity: OcrCameraActivity) : (OcrViewModel.OcrSuccess) -> Unit {
    override fun invoke(ocrSuccess: OcrViewModel.OcrSuccess) {
        val ocrResult = OcrResult(ocrSuccess.driverLicense)
        activity.setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("intent_key_result_data", ocrResult)
            }
        )
        activity.finish()
    }
}
