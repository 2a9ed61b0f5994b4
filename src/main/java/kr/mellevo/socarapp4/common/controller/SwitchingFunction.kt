/*
 * Wraps a nullable-to-nullable Kotlin function as an RxJava Function so it can be used where an Rx
 * mapper is expected, handing each input straight to it.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.functions.Function

// Adapts a Kotlin function to an Rx mapper; the index only tells the call sites apart.
class SwitchingFunction(
    private val caseIndex: Int,
    private val function: (Any?) -> Any?
) : Function<Any, Any?> {
    /**
     * The input is non-null here; in an RxJava 2 map, a null returned by function makes the
     * operator signal an error downstream.
     */
    override fun apply(it: Any): Any? =
        when (caseIndex) {
            // Every branch, including else, makes the same call, so caseIndex never changes the
            // result; negative indices or ones above 29 fall to else.
            0 -> function(it)
            1 -> function(it)
            2 -> function(it)
            3 -> function(it)
            4 -> function(it)
            5 -> function(it)
            6 -> function(it)
            7 -> function(it)
            8 -> function(it)
            9 -> function(it)
            10 -> function(it)
            11 -> function(it)
            12 -> function(it)
            13 -> function(it)
            14 -> function(it)
            15 -> function(it)
            16 -> function(it)
            17 -> function(it)
            18 -> function(it)
            19 -> function(it)
            20 -> function(it)
            21 -> function(it)
            22 -> function(it)
            23 -> function(it)
            24 -> function(it)
            25 -> function(it)
            26 -> function(it)
            27 -> function(it)
            28 -> function(it)
            29 -> function(it)
            else -> function(it)
        }
}
