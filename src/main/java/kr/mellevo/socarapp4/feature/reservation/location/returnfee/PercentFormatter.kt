/*
 * Formats a number as a percent string, truncating toward zero, so 12.7 gives "12%".
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

internal object PercentFormatter : (Number) -> String {
    override fun invoke(it: Number) = "${it.toInt()}%"
}
