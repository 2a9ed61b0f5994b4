/*
 * Maps a pair of zone flags to a rental type code, and an empty Optional stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

class RentalTypeMapper : (Optional<Pair<Boolean, Boolean>>) -> Optional<String> {

    override fun invoke(optionalConfig: Optional<Pair<Boolean, Boolean>>): Optional<String> =
        optionalConfig.map { (zoneOneway, zoneRound) ->
            when (zoneOneway) {
                true -> if (zoneRound) "d2d" else "d2d_oneway"
                false -> if (zoneRound) "z2z" else "z2d_oneway"
            }
        }

}
