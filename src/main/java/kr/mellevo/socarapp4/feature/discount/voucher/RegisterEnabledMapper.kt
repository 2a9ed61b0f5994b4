/*
 * Ignores the incoming Int and yields the first isEnableRegister value as a Single, or false if
 * that stream is empty.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.SingleSource
import rx.single.subscribeOnIo

internal class RegisterEnabledMapper(private val activity: VoucherActivity) : (Int) -> SingleSource<out Boolean> {

    override fun invoke(it: Int): SingleSource<out Boolean> = activity.viewModel.isEnableRegister.first(false).subscribeOnIo()
}
