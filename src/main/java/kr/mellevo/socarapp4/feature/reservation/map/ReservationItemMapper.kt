/*
 * Runs TimeSettingAnalyticsLogger through Singles.irrelevant, then maps its result back to the
 * incoming Unit so downstream receives the original item.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant

class ReservationItemMapper : Function1<Unit, SingleSource<Unit>> {
    override fun invoke(item: Unit): SingleSource<Unit> {
        return Singles.irrelevant(TimeSettingAnalyticsLogger)
            .map { item }
    }
}
