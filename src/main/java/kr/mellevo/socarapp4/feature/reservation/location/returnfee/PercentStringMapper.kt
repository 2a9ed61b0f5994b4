/*
 * Maps a present integer to its percent text, so 15 gives "15%"; an empty optional stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

private object PercentStringMapper : (Optional<Int>) -> Optional<String> {
    override fun invoke(it: Optional<Int>) = it.map(PercentFormatter)
}
