package kr.mellevo.socarapp4.feature.drive

import rx.single.Irrelevant as BackPressEvent
import io.reactivex.functions.BiFunction

/**
 * Combiner that ignores the back-press event and passes the rental data through unchanged.
 */
class RentalDataZipper : BiFunction<BackPressEvent, CurrentRentalData, CurrentRentalData> {
    override fun apply(t1: BackPressEvent, t2: CurrentRentalData) = t2
}
