/*
 * Maps a view id to true only when it equals the id of the yes entry-restriction option.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class YesEnterRestrictIdMatcher(private val activity: RentDetailActivity) : Function1<Int, Boolean> {
    override fun invoke(it: Int): Boolean {
        return it == activity.binding.yesEnterRestrict.id
    }
}
