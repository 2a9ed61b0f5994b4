/*
 * Passes the triple's first String and its third Optional, turned into a nullable value with
 * getOrNull, to returnController.returnCarRental and returns that call's SingleSource.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ReturnCarRentalResult

/** 반납하기 */
internal class ReturnCarRentalRequester(
    private val viewModel: ReturnPreviewViewModel,
) : (Triple<String, Boolean, Optional<String>>) -> SingleSource<out ReturnCarRentalResult> {

    override fun invoke(triple: Triple<String, Boolean, Optional<String>>): SingleSource<out ReturnCarRentalResult> {
        return viewModel.returnController.returnCarRental(triple.first, triple.third.getOrNull())
    }
}
