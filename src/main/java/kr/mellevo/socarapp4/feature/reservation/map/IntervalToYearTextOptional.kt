/*
 * Applies year formatting inside an Optional through its map, so a present interval becomes
 * formatted text and an absent one stays absent.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class IntervalToYearTextOptional : Function1<Optional<Interval>, Optional<String>> {

    override operator fun invoke(option: Optional<Interval>): Optional<String> {
        return option.map(IntervalToYearText())
    }
}
