package kr.mellevo.socarapp4.feature.drive

import rx.single.Irrelevant
import io.reactivex.functions.BiFunction

/**
 * Combiner that ignores the Irrelevant value and passes the rental data through unchanged.
 */
class RentalDataZipper : BiFunction<Irrelevant, CurrentRentalData, CurrentRentalData> {
    override fun apply(t1: Irrelevant, t2: CurrentRentalData) = t2
}
