/*
 * Converts an int to its decimal string.
 */
package kr.mellevo.socarapp4.feature.drive

object IntToString : Function1<Int, String> {
    override fun invoke(it: Int): String = it.toString()
}
