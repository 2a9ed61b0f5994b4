/*
 * Computes an integer discount percentage of a price against a recommended price.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrZero

/** Percentage saved by the price against the recommended price, if both are usable. */
internal object DiscountPercentCalculator : Function1<Pair<Optional<Int>, Optional<Int>>, Optional<Int>> {
    override fun invoke(pair: Pair<Optional<Int>, Optional<Int>>): Optional<Int> {
        val (price, recommendedPrice) = pair
        return Optional.of(
            if (price.isDefined() && recommendedPrice.getOrZero() != 0) {
                // For example, 7000 against 10000 gives 100 - 700000 / 10000 = 30.
                100 - price.getOrZero() * 100 / recommendedPrice.getOrZero()
            } else {
                null
            }
        )
    }
}
