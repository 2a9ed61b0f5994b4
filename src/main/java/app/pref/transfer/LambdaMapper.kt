/*
 * Wraps a Kotlin lambda as an RxJava Function. The integer kind is fixed at construction and picks
 * the type the lambda's result is cast to before apply returns it.
 */
package app.pref.transfer

import kr.mellevo.protocol.mobile.webbridge.storage.pref.domain.ClearPrefDomainResult

// Shared adapter: runs the wrapped lambda and casts its result to the type expected for the given kind.
class LambdaMapper(val kind: Int, val transform: (Any?) -> Any?) : io.reactivex.functions.Function<Any?, Any?> {
    /**
     * Each call invokes transform once on the input. A result of the wrong type makes apply throw.
     * So does a null result, because every target type here is non-null. Kinds outside 0 to 28
     * fall to the else branch and are cast to SingleSource; for example, kind 40 expects a
     * SingleSource.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        0 -> transform.invoke(input) as Boolean
        1 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        2 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        3 -> transform.invoke(input) as Boolean
        4 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        5 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        6 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        7 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        8 -> transform.invoke(input) as Pair<*, *>
        // Kinds 9 and 21 return the result uncast, so null or any type passes through.
        9 -> transform.invoke(input)
        10 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        11 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        12 -> transform.invoke(input) as Boolean
        13 -> transform.invoke(input) as Boolean
        14 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        15 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        16 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        17 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        18 -> transform.invoke(input) as Map<*, *>
        // The cast to Unit succeeds only when the lambda returns Unit.
        19 -> transform.invoke(input) as Unit
        20 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        21 -> transform.invoke(input)
        22 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        23 -> transform.invoke(input) as kr.mellevo.optional.Optional<*>
        24 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        25 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        26 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        27 -> transform.invoke(input) as io.reactivex.SingleSource<*>
        28 -> transform.invoke(input) as ClearPrefDomainResult
        else -> transform.invoke(input) as io.reactivex.SingleSource<*>
    }
}
