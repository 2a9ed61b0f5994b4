/*
 * Adapts an untyped Kotlin function to RxJava's Function interface and carries a switch id that
 * leaves the result unchanged.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.functions.Function

// Shared adapter for mappers of different result types; every id delegates to [function].
class SwitchingFunction2(
    private val switchId: Int,
    private val function: (Any?) -> Any?
) :
    Function<Any?, Any?> {

    /**
     * Ids 0 through 28 and any other id, negatives included, reach the same call; for example,
     * switchId 3 and switchId 99 both return function(t) for the same input.
     */
    override fun apply(t: Any?): Any? {
        when (switchId) {
            0 -> return function(t)
            1 -> return function(t)
            2 -> return function(t)
            3 -> return function(t)
            4 -> return function(t)
            5 -> return function(t)
            6 -> return function(t)
            7 -> return function(t)
            8 -> return function(t)
            9 -> return function(t)
            10 -> return function(t)
            11 -> return function(t)
            12 -> return function(t)
            13 -> return function(t)
            14 -> return function(t)
            15 -> return function(t)
            16 -> return function(t)
            17 -> return function(t)
            18 -> return function(t)
            19 -> return function(t)
            20 -> return function(t)
            21 -> return function(t)
            22 -> return function(t)
            23 -> return function(t)
            24 -> return function(t)
            25 -> return function(t)
            26 -> return function(t)
            27 -> return function(t)
            28 -> return function(t)
        }
        // Handles ids outside 0..28 the same as the branches above; no cast happens here, so null
        // input and null output pass through as they are.
        return function(t)
    }

}
