/*
 * Copies a boolean into the checked state of the term title in the holder's binding.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class TermCheckedBinder(
    val bindingHolder: ReservationActivity.TermViewHolder
) : Function1<Boolean, Unit> {

    override operator fun invoke(b: Boolean) {
        bindingHolder.binding.termTitle.isChecked = b
    }
}
