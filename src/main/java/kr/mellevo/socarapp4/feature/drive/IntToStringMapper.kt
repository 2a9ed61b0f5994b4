/*
 * Converts an int to decimal text, used for reservation ids in click analytics.
 */
package kr.mellevo.socarapp4.feature.drive

object IntToStringMapper : (Int) -> String {

    override fun invoke(integer: Int) = integer.toString()
}
