/*
 * Mirrors a checked state onto the title view of an additional discount view holder.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function1

class TitleCheckedBinder(private val host: ReservationActivity.AdditionalDiscountViewHolder) :
    Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        host.binding.title.isChecked = checked
    }
}
