/*
 * Drops the Boolean half of the pair and returns its optional string, so an empty first value
 * stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

internal object FirstOfPairExtractor : (Pair<Optional<String>, Boolean>) -> Optional<String> {

    override fun invoke(it: Pair<Optional<String>, Boolean>): Optional<String> = it.first

}
