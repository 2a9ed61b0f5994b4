/*
 * Writes each received string into the business memo view of the held confirm view holder's
 * binding, replacing earlier text.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity.ConfirmViewHolder

internal class BusinessMemoTextUpdater(
    private val activityHolder: ConfirmViewHolder
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        activityHolder.binding.businessMemo.text = value
    }
}
