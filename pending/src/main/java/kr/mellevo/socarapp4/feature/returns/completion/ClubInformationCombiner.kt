/*
 * Adapts ReturnCompletionViewModel.ClubInformation.build to an RxJava three-input combiner by
 * casting each untyped input to the type build expects.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ReturnCarRentalResult

class ClubInformationCombiner<T1, T2, T3, R> : io.reactivex.functions.Function3<T1, T2, T3, R> {
    /**
     * Generic casts are checked only against raw classes, so a wrong input can surface as
     * ClassCastException later.
     */
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3
    ): R = ReturnCompletionViewModel.ClubInformation.build(
        t1 as Optional<MyCard>,
        t2 as List<ReturnCarRentalResult.CarClubMonthlyRank>,
        t3 as ReturnCarRentalResult
    ) as R
}
