package app.carwash.di

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ReportCarWashParams
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel
import kr.mellevo.socarapp4.feature.history.BikeHistoryViewModel
import kr.mellevo.socarapp4.feature.history.BundleHistoryViewModel

/**
 * Adapts a Kotlin lambda to the io.reactivex.functions.Function interface. The index is kept so many call sites can share
 * this one class; it never changes the result, since every branch of apply runs the same function.
 */
class ReportCarWashFunction<T, R>(private val index: Int, private val function: (T) -> R) : io.reactivex.functions.Function<T, R> {

    // Every index runs the wrapped function; the index only tells the call sites apart.
    override fun apply(t: T): R =
            when (index) {
                // Branches 0 through 28 and else are identical, so adding or removing an index
                // cannot change behaviour.
                0 -> function(t)
                1 -> function(t)
                2 -> function(t)
                3 -> function(t)
                4 -> function(t)
                5 -> function(t)
                6 -> function(t)
                7 -> function(t)
                8 -> function(t)
                9 -> function(t)
                10 -> function(t)
                11 -> function(t)
                12 -> function(t)
                13 -> function(t)
                14 -> function(t)
                15 -> function(t)
                16 -> function(t)
                17 -> function(t)
                18 -> function(t)
                19 -> function(t)
                20 -> function(t)
                21 -> function(t)
                22 -> function(t)
                23 -> function(t)
                24 -> function(t)
                25 -> function(t)
                26 -> function(t)
                27 -> function(t)
                28 -> function(t)
                else -> function(t)
            }
}
