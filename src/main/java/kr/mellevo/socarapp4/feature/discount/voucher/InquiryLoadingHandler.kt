/*
 * Publishes the received set of strings, wrapped in an Optional, on the model's inquiryLoading
 * stream.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.optional.asOptional

internal class InquiryLoadingHandler(private val model: VoucherViewModel) : (Set<String>) -> Unit {

    override fun invoke(set: Set<String>) {
        model.inquiryLoading.onNext(set.asOptional())
    }
}
