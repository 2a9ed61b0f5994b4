/*
 * Handles the result of the extra discount screen: after re-arming the host's request flag, it
 * acts only when the result code is APPLY_CREDIT, reads a credit result object out of the returned
 * intent and passes its two credit values to the reservation view model.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import kotlin.reflect.jvm.jvmName

class UseExtraDiscountResultHandler<O : ActivityResult>(
    private val baseActivity: BaseActivity,
    private val activity: ReservationActivity
) : ActivityResultCallback<O> {
    /** The form the screen registers it with: the reservation screen as both host and screen. */
    constructor(context: ReservationActivity, lifecycleOwner: ReservationActivity) : this(context as BaseActivity, lifecycleOwner)

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        // Compared with APPLY_CREDIT rather than RESULT_OK; every other code, including a cancel,
        // leaves the view model untouched.
        if (result.resultCode == UseExtraDiscountActivity.ApplyMode.APPLY_CREDIT) {
            // Read the credit result item carried by the returned intent
            val kClass = UseExtraDiscountActivity.CreditResultData::class
            val intentExtractor = activity.activity.intentExtractor
            // The item is looked up under a key made from the class's qualified name, or its JVM
            // name when there is none, plus a fixed suffix.
            val resultData = intentExtractor.extractResultIntent(
                result.data,
                (kClass.qualifiedName ?: kClass.jvmName) + "<result-intent-item>",
                kClass
            ) as UseExtraDiscountActivity.CreditResultData?
            resultData?.let {
                activity.viewModel.onChangeCredit(it.creditUsage, it.useCreditForExtraCharge)
            }
        }
    }
}
