/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface, letting protocol-level
 * conversions be passed to operators such as map or flatMap.
 */
package kr.mellevo.socarapp4.common.controller

// Shared adapter for several mapping steps; every case hands its input to [mapper].
class ProtocolMappingFunction<T1 : Any, T2 : Any>(
    private val caseId: Int,
    private val mapper: Function1<T1, T2>
) : io.reactivex.functions.Function<T1, T2> {
    /**
     * Any caseId, including values outside 0..28 or negative ones, yields mapper(t); an exception
     * from the mapper reaches the caller, which inside an RxJava operator becomes an error signal.
     */
    override fun apply(t: T1): T2 = when (caseId) {
        0 -> mapper(t)
        1 -> mapper(t)
        2 -> mapper(t)
        3 -> mapper(t)
        4 -> mapper(t)
        5 -> mapper(t)
        6 -> mapper(t)
        7 -> mapper(t)
        8 -> mapper(t)
        9 -> mapper(t)
        10 -> mapper(t)
        11 -> mapper(t)
        12 -> mapper(t)
        13 -> mapper(t)
        14 -> mapper(t)
        15 -> mapper(t)
        16 -> mapper(t)
        17 -> mapper(t)
        18 -> mapper(t)
        19 -> mapper(t)
        20 -> mapper(t)
        21 -> mapper(t)
        22 -> mapper(t)
        23 -> mapper(t)
        24 -> mapper(t)
        25 -> mapper(t)
        26 -> mapper(t)
        27 -> mapper(t)
        28 -> mapper(t)
        else -> mapper(t)
    }
}
