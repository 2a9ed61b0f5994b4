/*
 * Turns off clicks on the more button while the flag is true, and turns them on when it is false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class MoreButtonClickableLambda(private val owner: ReservationActivity.CarDetailViewHolder) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        owner.binding.buttonMore.isClickable = !p1
    }
}
