/*
 * Carries an Int kind alongside the wrapped lambda, typed as Any? in and out. Callers must cast
 * both the argument they pass and the result, since no generic types are kept.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function

// Adapts a Kotlin function to an Rx function; every kind forwards the value to the wrapped function.
class IndexedFunction(val kind: Int, val function: (Any?) -> Any?) : Function<Any?, Any?> {
    /**
     * Returns the lambda's result unchanged, null included; an exception thrown by the lambda
     * propagates out of apply.
     */
    override fun apply(o: Any?): Any? {
        // Every branch, 0 through 28 and else, makes the same call, so any kind value, negative or
        // large, gives the same result.
        return when (kind) {
            0 -> function.invoke(o)
            1 -> function.invoke(o)
            2 -> function.invoke(o)
            3 -> function.invoke(o)
            4 -> function.invoke(o)
            5 -> function.invoke(o)
            6 -> function.invoke(o)
            7 -> function.invoke(o)
            8 -> function.invoke(o)
            9 -> function.invoke(o)
            10 -> function.invoke(o)
            11 -> function.invoke(o)
            12 -> function.invoke(o)
            13 -> function.invoke(o)
            14 -> function.invoke(o)
            15 -> function.invoke(o)
            16 -> function.invoke(o)
            17 -> function.invoke(o)
            18 -> function.invoke(o)
            19 -> function.invoke(o)
            20 -> function.invoke(o)
            21 -> function.invoke(o)
            22 -> function.invoke(o)
            23 -> function.invoke(o)
            24 -> function.invoke(o)
            25 -> function.invoke(o)
            26 -> function.invoke(o)
            27 -> function.invoke(o)
            28 -> function.invoke(o)
            else -> function.invoke(o)
        }
    }
}
