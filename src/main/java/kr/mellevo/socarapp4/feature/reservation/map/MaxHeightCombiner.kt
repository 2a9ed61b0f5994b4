/*
 * Combines two heights into the larger one; for example, 300 and 450 give 450.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.BiFunction
import kotlin.math.max

class MaxHeightCombiner : BiFunction<Int, Int, Int> {

    override fun apply(t1: Int, t2: Int): Int {
        return max(t1, t2)
    }
}
