package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

/**
 * The voucher screen's signals: open the use screen for a voucher, the register alert with its
 * reason, and the scroll and pin field resets. Written from VoucherActivity, which filters for them.
 */
sealed class ResultType : BaseViewModel.Signal {
    data class Result(val activityStart: UseExtraDiscountActivity.StartArgs) : ResultType()
    data class RegisterAlert(val reason: VoucherRegisterReason) : ResultType()
    object Scroll : ResultType()
    object ClearPinNumber : ResultType()
    object InvalidPinNumber : ResultType()
}
