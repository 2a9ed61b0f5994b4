package kr.mellevo.socarapp4.feature.reservation.detail

import el.SingleSource
import hm.Singles
import app.di.ads.irrelevant

/**
 * Runs TimeSettingClickTracker inside a Single, then passes the original Unit through unchanged.
 */
private class DiscountItemMapper : Function1<Unit, SingleSource<*>> {

    override fun invoke(p1: Unit) = Singles.irrelevant(TimeSettingClickTracker).map {
        p1
    }
}
