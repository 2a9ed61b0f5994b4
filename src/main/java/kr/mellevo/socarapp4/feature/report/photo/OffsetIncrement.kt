/*
 * Returns the stored offset plus one and ignores its argument: offset 4 gives 5.
 */
package kr.mellevo.socarapp4.feature.report.photo

internal class OffsetIncrement(private val offset: Int) : Function1<Int, Int> {
    override fun invoke(it: Int): Int {
        return offset + 1
    }
}
