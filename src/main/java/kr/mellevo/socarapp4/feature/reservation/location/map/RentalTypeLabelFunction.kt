/*
 * Maps the (d2d, fromZone) pair to a label: for example, (false, true) gives z2d_oneway and (true,
 * false) gives d2d.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class RentalTypeLabelFunction : Function1<Pair<Boolean, Boolean>, String> {
    override operator fun invoke(it: Pair<Boolean, Boolean>): String {
        val (d2d, fromZone) = it
        return if (fromZone) {
            if (d2d) "z2z" else "z2d_oneway"
        } else {
            if (d2d) "d2d" else "d2d_oneway"
        }
    }
}
