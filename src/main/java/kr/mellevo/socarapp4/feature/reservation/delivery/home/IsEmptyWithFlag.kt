/*
 * Yields true only when the pair's flag is set and its optional pin location is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object IsEmptyWithFlag : Function1<Pair<Boolean, Optional<PinLocationDetail>>, Boolean> {

    override fun invoke(
        it: Pair<Boolean, Optional<PinLocationDetail>>,
    ): Boolean = it.first && it.second.isEmpty()

}
