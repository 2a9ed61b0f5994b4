/*
 * Mirrors a boolean error state onto the memo text field of the delivery location view holder.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function1

class MemoErrorBinder(private val host: ReservationActivity.DeliveryLocationViewHolder) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        host.binding.textFieldMemo.isStateError = it
    }
}
