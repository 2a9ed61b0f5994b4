/*
 * Drops the Optional string from the pair and returns only its Boolean flag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object PairBooleanSecondExtractor : Function1<Pair<Optional<String>, Boolean>, Boolean> {
    override fun invoke(pair: Pair<Optional<String>, Boolean>): Boolean {
        return pair.second
    }
}
