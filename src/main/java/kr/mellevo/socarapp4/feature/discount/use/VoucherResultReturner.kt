/*
 * Packs a voucher result into a new Intent under a key made from the result class name plus a
 * fixed suffix, sets it as the result with the voucher apply mode, and then finishes the activity.
 */
package kr.mellevo.socarapp4.feature.discount.use

import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity.VoucherResultData

class VoucherResultReturner(
    private val activity: UseExtraDiscountActivity
) : (VoucherResultData) -> Unit {
    override fun invoke(data: VoucherResultData) {
        with(activity.activity) {
            val intent = Intent()
            val resultClass = VoucherResultData::class
            // Result items are keyed by the class name plus a fixed suffix.
            intentExtractor.putToResultIntent(
                intent,
                (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
                data,
                VoucherResultData::class,
            )
            // This is called before finishing so the caller receives this intent and mode.
            setResult(UseExtraDiscountActivity.ApplyMode.APPLY_VOUCHER, intent)
        }
        activity.activity.finishWithTransition().asScene()
    }
}
