/*
 * Reduces three Booleans to a pair of showPlace and needFreeCover, where the second holds only
 * with paid parking. For example, (true, true, false) gives (true, false).
 */
package app.rentdetail

import io.reactivex.functions.Function3

class ThreeFlagsToPair<T1, T2, T3, R> : Function3<T1, T2, T3, R> {
    override fun apply(showPlace: T1, needFreeCover: T2, isPayedParking: T3): R =
        Pair(showPlace as Boolean, (needFreeCover as Boolean) && (isPayedParking as Boolean)) as R
}
