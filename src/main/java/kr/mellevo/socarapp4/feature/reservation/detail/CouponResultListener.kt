/*
 * Handles the result returned from the coupon selection screen. When the result code is COUPON, it
 * extracts the selected coupon from the result intent and passes it to the reservation view model
 * as a CouponDiscountOption. Any other result code, or a null extraction, leaves the view model
 * untouched.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.protocol.server.CouponDiscountOption
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import app.uri.emptyString

@Suppress("UNCHECKED_CAST")
class CouponResultListener<O>(
    private val host: BaseActivity,
    private val activity: ReservationActivity,
) : ActivityResultCallback<O> {
    /** The form the screen registers it with: the reservation screen as both host and screen. */
    constructor(context: ReservationActivity, lifecycleOwner: ReservationActivity) : this(context as BaseActivity, lifecycleOwner)

    override fun onActivityResult(value: O) {
        // Runs before any check, so the host's flag is set back to true on every result, including
        // cancels.
        host.isEnableRequestActivityForResult.set(true)

        value as ActivityResult

        if (value.resultCode == SelectCouponActivity.ResultCodes.COUPON) {
            value.data
                .getResultIntent<SelectCouponActivity.ResultData, SelectCouponActivity.ResultData>(activity.activity.intentExtractor)
                ?.let { resultData ->
                    val selectedCoupon = resultData.selectedCoupon
                    // The selected coupon is wrapped with an empty second argument.
                    val discountOption = CouponDiscountOption(selectedCoupon, emptyString())

                    activity.viewModel.onChangeCoupon(discountOption)
                }
        }
    }
}
