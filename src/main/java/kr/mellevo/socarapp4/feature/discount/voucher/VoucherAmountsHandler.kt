/*
 * Once the voucher amount list arrives, lifts the loadingSpec UI block first. It then publishes
 * the list, wrapped in an Optional, on the model's vouchers stream.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.MobileVoucherAmount

internal class VoucherAmountsHandler(private val model: VoucherViewModel, private val loadingSpec:LoadingSpec) :
    (List<MobileVoucherAmount>) -> Unit {

    override fun invoke(list: List<MobileVoucherAmount>) {
        model.blockUi(false, loadingSpec)
        model.vouchers.onNext(list.asOptional())
    }
}
