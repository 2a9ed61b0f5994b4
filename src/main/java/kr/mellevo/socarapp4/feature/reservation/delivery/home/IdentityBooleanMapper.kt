/*
 * Function object returning its Boolean argument unchanged: true stays true.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

class IdentityBooleanMapper : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
