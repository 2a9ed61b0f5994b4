/*
 * Hands the chosen coupon id back to the host activity as a COUPON result, then closes the
 * activity with a transition.
 */
package kr.mellevo.socarapp4.feature.discount.coupon

import android.content.Intent

import kotlin.reflect.jvm.jvmName

internal class CouponResultHandler(
    private val activity: SelectCouponActivity,
) : (String) -> Unit by { selectedCouponId ->
    val hostActivity = activity.activity
    val code = SelectCouponActivity.ResultCodes.COUPON
    val data = SelectCouponActivity.ResultData(selectedCouponId)
    val intent = Intent()
    /**
     * The qualifiedName is null for local or anonymous classes, so the JVM name is the fallback.
     */
    val resultClass = SelectCouponActivity.ResultData::class
    // The result is stored under the result class name followed by a fixed suffix.
    hostActivity.intentExtractor.putToResultIntent(
        intent,
        (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
        data,
        SelectCouponActivity.ResultData::class,
    )
    /**
     * The result is set before the activity finishes so that the caller receives it.
     */
    hostActivity.setResult(code, intent)
    activity.activity.finishWithTransition().asScene()
}
