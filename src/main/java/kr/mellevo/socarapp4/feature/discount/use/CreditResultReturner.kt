/*
 * Packs a credit result into a new Intent under a key built from the result class name, sets it as
 * the result with the credit apply mode, and then finishes the activity.
 */
package kr.mellevo.socarapp4.feature.discount.use

import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity.CreditResultData

class CreditResultReturner(
    private val activity: UseExtraDiscountActivity
) : (CreditResultData) -> Unit {
    override fun invoke(data: CreditResultData) {
        with(activity.activity) {
            val intent = Intent()
            val resultClass = CreditResultData::class
            // Result items are keyed by the class name plus a fixed suffix.
            intentExtractor.putToResultIntent(
                intent,
                (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
                data,
                CreditResultData::class,
            )
            // This runs before finishing so the result is already set when the screen closes.
            setResult(UseExtraDiscountActivity.ApplyMode.APPLY_CREDIT, intent)
        }
        activity.activity.finishWithTransition().asScene()
    }
}
