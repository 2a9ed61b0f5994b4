/*
 * Sends the chosen return fee back to the caller: packs the result item into a result intent,
 * marks it OK and closes the screen with a paging transition.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import android.content.Intent
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity.ResultItem
import kotlin.reflect.jvm.jvmName
import gt.ActivityFinisher

internal class ReturnFeeResultHandler(private val activity: ReturnFeeActivity) : (ResultItem) -> Unit {
    override fun invoke(it: ResultItem) {
        val baseActivity = activity.activity
        val resultOk = android.app.Activity.RESULT_OK
        val intent = Intent()
        val itemClass = ResultItem::class
        // the extra key is the item's class name with a result suffix
        baseActivity.intentExtractor.putToResultIntent(
            intent,
            ActivityFinisher.concat(itemClass.qualifiedName ?: itemClass.jvmName, "<result-intent-item>"),
            it,
            ResultItem::class
        )
        // The result has to be set before finishing, or the caller receives no data.
        baseActivity.setResult(resultOk, intent)
        activity.activity.finishWithTransition().asPaging()
    }
}
