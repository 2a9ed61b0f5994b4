/*
 * Ignores the incoming signal and yields the captured detail's pin location, wrapped in an
 * Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class PinLocationOptionalMapper(
    private val detail: PinLocationDetail
) : Function1<BaseViewModel.Signal, Optional<PinLocation>> {
    /**
     * The signal's content is never read.
     */
    override fun invoke(signal: BaseViewModel.Signal): Optional<PinLocation> =
        detail.toPinLocation().asOptional()
}
