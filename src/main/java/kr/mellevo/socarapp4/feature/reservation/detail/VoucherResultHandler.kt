/*
 * Handles the result of the voucher screen: it re-arms the host's request flag and, only on
 * RESULT_OK, extracts the voucher result object from the returned intent and reports its balance
 * plus an amount discount option to the reservation view model.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.server.MobileVoucherAmountDiscountOption
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity

class VoucherResultHandler<O : ActivityResult>(private val baseActivity: BaseActivity, private val activity: ReservationActivity) :
    ActivityResultCallback<O> {
    /** The form the screen registers it with: the reservation screen as both host and screen. */
    constructor(context: ReservationActivity, lifecycleOwner: ReservationActivity) : this(context as BaseActivity, lifecycleOwner)

    override fun onActivityResult(result: O) {
        // Runs for every result code, so the flag is restored even when the voucher screen is
        // cancelled.
        baseActivity.isEnableRequestActivityForResult.set(true)
        if (result.resultCode == Activity.RESULT_OK) {
            // Read the voucher result item carried by the returned intent
            val kClass = VoucherActivity.ResultData::class
            val intentExtractor = activity.activity.intentExtractor
            // The key is the class's qualified name, or its JVM name when it has none, followed by
            // a fixed suffix; the lookup yields null when no such item is found.
            val data = intentExtractor.extractResultIntent(
                result.data,
                (kClass.qualifiedName ?: kClass.jvmName) + "<result-intent-item>",
                kClass
            ) as VoucherActivity.ResultData?
            data?.also { resultData ->
                activity.viewModel.onChangeVoucher(
                    resultData.balance,
                    MobileVoucherAmountDiscountOption.MobileVoucherAmount(
                        resultData.id,
                        resultData.voucherUsage,
                        resultData.useAfterBoarding
                    )
                )
            }
        }
    }
}
