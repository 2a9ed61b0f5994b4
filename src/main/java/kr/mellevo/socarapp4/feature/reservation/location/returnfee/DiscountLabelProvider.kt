/*
 * Maps an optional pair of flags to a label string; an empty Optional stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

class DiscountLabelProvider : (Optional<Pair<Boolean, Boolean>>) -> Optional<String> {
    /**
     * The second flag picks the label family and the first picks same-place over one-way; e.g.
     * (true, false) gives "d2d" and (false, true) gives "z2d_oneway".
     */
    override fun invoke(it: Optional<Pair<Boolean, Boolean>>) = it.map { (isSame, isPass) ->
        when {
            isPass -> when {
                isSame -> "z2z"
                else -> "z2d_oneway"
            }

            else -> when {
                isSame -> "d2d"
                else -> "d2d_oneway"
            }
        }
    }
}
