/*
 * Adapts a mapping lambda into an RxJava Function so it can be handed to Rx operators. Each item
 * is passed to the lambda, and the lambda's return value, null included, is returned as is.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

/**
 * Shared Rx mapping function; [opCode] identifies the call site the [mapper] belongs to.
 */
class SwitchMapDispatcher(
    val opCode: Int,
    val mapper: (Any?) -> Any?
) : Function<Any?, Any?> {

    override fun apply(it: Any?): Any? {
        // Every branch, 0 through 28 and else, makes the same mapper call with the same argument.
        // For example, opCode 5 and opCode 99 both return mapper(it), so opCode never changes the
        // result.
        return when (opCode) {
            0 -> mapper(it)
            1 -> mapper(it)
            2 -> mapper(it)
            3 -> mapper(it)
            4 -> mapper(it)
            5 -> mapper(it)
            6 -> mapper(it)
            7 -> mapper(it)
            8 -> mapper(it)
            9 -> mapper(it)
            10 -> mapper(it)
            11 -> mapper(it)
            12 -> mapper(it)
            13 -> mapper(it)
            14 -> mapper(it)
            15 -> mapper(it)
            16 -> mapper(it)
            17 -> mapper(it)
            18 -> mapper(it)
            19 -> mapper(it)
            20 -> mapper(it)
            21 -> mapper(it)
            22 -> mapper(it)
            23 -> mapper(it)
            24 -> mapper(it)
            25 -> mapper(it)
            26 -> mapper(it)
            27 -> mapper(it)
            28 -> mapper(it)
            else -> mapper(it)
        }
    }
}
