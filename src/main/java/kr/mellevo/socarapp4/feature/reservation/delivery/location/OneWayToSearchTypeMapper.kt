/*
 * Turns a Boolean into a search-type string: true gives d2d, false gives d2d_oneway.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

internal class OneWayToSearchTypeMapper : (Boolean) -> String {
  override fun invoke(it: Boolean): String {
    return if (it) "d2d" else "d2d_oneway"
  }
}
