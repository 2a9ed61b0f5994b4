package app.jaltalix

import java.util.concurrent.TimeUnit
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrZero

internal object RidingMinutesCalculator : (Pair<Optional<Long>, Long>) -> Long {
    override fun invoke(p1: Pair<Optional<Long>, Long>): Long {
        // An absent start time counts as zero.
        val startAt = p1.first.getOrNull() ?: 0L
        // one extra minute so the minute in progress is counted
        return TimeUnit.MILLISECONDS.toMinutes(p1.second - startAt + 60_000L)
    }
}
