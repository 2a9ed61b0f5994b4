/*
 * Clamps each end of a timeline block into minValue..maxValue on its own; for example, with range
 * 0..10 the block (-5, 3) becomes (0, 3).
 */
package kr.mellevo.socarapp4.common.view.widget

/**
 * 블록의 시작과 끝을 minValue..maxValue 범위로 제한합니다.
 * 부동소수점 전용입니다.
 */
internal class BlockClampFunction(
    private val minValue: Float,
    private val maxValue: Float,
) : Function1<TimelineView.Block, TimelineView.Block> {
    override fun invoke(block: TimelineView.Block): TimelineView.Block {
        val (start, end) = block
        return TimelineView.Block(
            start = start.coerceIn(minValue, maxValue),
            end = end.coerceIn(minValue, maxValue),
        )
    }
}
