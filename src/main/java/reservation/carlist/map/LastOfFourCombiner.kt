/*
 * Function4 combiner whose first three inputs only serve to trigger emission.
 */
package reservation.carlist.map

import io.reactivex.functions.Function4

// Passes on only the fourth value.
class LastOfFourCombiner<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
    
    /**
     * The cast is unchecked, so a fourth value that is not an R fails only where the caller uses
     * the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4
    ): R {
        return t4 as R
    }
}
