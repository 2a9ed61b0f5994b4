/*
 * Packs four combined values into one Tuple4 by casting the first three to Optional and the fourth
 * to List; a value of any other type makes the cast throw.
 */
package app.di.favoritesmap

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional

@Suppress("UNCHECKED_CAST")
class CombineLatestTuple4<T1, T2, T3, T4, R> : io.reactivex.functions.Function4<T1, T2, T3, T4, R> {
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4
    ): R {
        return Tuple4(t1 as Optional<*>, t2 as Optional<*>, t3 as Optional<*>, t4 as List<*>) as R
    }
}
