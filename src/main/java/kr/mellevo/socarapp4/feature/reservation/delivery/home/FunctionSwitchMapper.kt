/*
 * Adapts a Kotlin function to an RxJava Function so it can be handed to operators that take one.
 * Every branch of the when, including else, calls the same mapper, so apply returns mapper(value)
 * whatever the opcode: opcode 3 and opcode 99 give the same result. That result is then cast to R2
 * unchecked.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

internal class FunctionSwitchMapper<R1, R2> (
    private val opcode: Int,
    private val mapper: (value: R1) -> R2
) : io.reactivex.functions.Function<R1, R2> {
    /**
     * Suppresses the warning for the unchecked cast to R2 at the end of apply.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        value: R1
    ): R2 = when (opcode) {
        0 -> mapper(value)
        1 -> mapper(value)
        2 -> mapper(value)
        3 -> mapper(value)
        4 -> mapper(value)
        5 -> mapper(value)
        6 -> mapper(value)
        7 -> mapper(value)
        8 -> mapper(value)
        9 -> mapper(value)
        10 -> mapper(value)
        11 -> mapper(value)
        12 -> mapper(value)
        13 -> mapper(value)
        14 -> mapper(value)
        15 -> mapper(value)
        16 -> mapper(value)
        17 -> mapper(value)
        18 -> mapper(value)
        19 -> mapper(value)
        20 -> mapper(value)
        21 -> mapper(value)
        22 -> mapper(value)
        23 -> mapper(value)
        24 -> mapper(value)
        25 -> mapper(value)
        26 -> mapper(value)
        27 -> mapper(value)
        28 -> mapper(value)
        else -> mapper(value)
    } as R2
}
