/*
 * Maps a present boolean to a return-fee web URL through ReturnFeeNameSelector; an empty optional
 * stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

private object ReturnFeeNameMapper : (Optional<Boolean>) -> Optional<String> {
    override fun invoke(it: Optional<Boolean>) = it.map(ReturnFeeNameSelector)
}
