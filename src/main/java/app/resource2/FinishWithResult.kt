/*
 * When invoked, sets RESULT_ACTION_BAR on the activity and then finishes it. setResult must come
 * before finish for the result to be delivered.
 */
package app.resource2

import kr.mellevo.ocr.OcrCameraActivity

class FinishWithResult(private val activity: OcrCameraActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        with(activity) {
            setResult(ResultCodeGenerator.RESULT_ACTION_BAR)
            finish()
        }
    }

}
