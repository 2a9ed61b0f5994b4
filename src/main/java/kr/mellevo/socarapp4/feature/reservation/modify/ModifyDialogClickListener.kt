/*
 * Logs a payment dialog choice picked by the type given at construction, and ignores which button
 * was pressed.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import android.content.DialogInterface

internal class ModifyDialogClickListener(
    private val activity : ModifyIntervalActivity,
    private val type : Int
) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) = when (type) {
            // Type 1 also starts checkPaymentAuth after its log, while 0 and any other value only
            // log.
            1 -> { // 계속 진행
                activity. viewModel.logClickPaymentConfirmButton()
                activity.viewModel.checkPaymentAuth()
            }
            0 -> {
                // 결제에 실패한 다이얼로그에서 취소 버튼을 클릭한 경우입니다.
                activity.viewModel.logClickPaymentFailedCancelButton()
            }
            else -> { // 취소
                activity.viewModel.logClickPaymentCancelButton()
            }
    }
}
