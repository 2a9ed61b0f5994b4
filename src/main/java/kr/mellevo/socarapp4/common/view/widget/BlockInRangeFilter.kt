/*
 * Returns true for a timeline block wholly outside the range, e.g. range 2..5: block 0..2 true,
 * block 1..3 false.
 */
package kr.mellevo.socarapp4.common.view.widget

internal class BlockInRangeFilter(private val rangeStart: Float, private val rangeEnd: Float) : (TimelineView.Block) -> Boolean {

    override fun invoke(block: TimelineView.Block): Boolean {
        val (start, end) = block
        return start < rangeStart && end <= rangeStart || start >= rangeEnd && end > rangeEnd
    }
}
