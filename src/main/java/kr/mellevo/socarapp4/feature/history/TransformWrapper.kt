/*
 * Wraps an untyped function as an RxJava Function and casts its result to the type chosen by the
 * index given at construction. Each index from 0 to 28 names one expected result type, and any
 * other index expects a List. A result of the wrong type fails with a cast exception as soon as
 * this function runs in the stream.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.optional.Optional
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesResponse
import kr.mellevo.protocol.server.GetCarRentalsResult
import io.reactivex.SingleSource
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

internal class TransformWrapper(
    private val index: Int,
    private val function: (Any?) -> Any?
) : Function<Any?, Any?> {

    override fun apply(t: Any?): Any? {
        // Only the outer type is checked, so a List, Pair or SingleSource with the wrong contents
        // still passes. None of the target types is nullable, so a null result fails in every
        // branch.
        return when (index) {
            0 -> function.invoke(t) as ListPurchasesResponse
            1 -> function.invoke(t) as List<*>
            2 -> function.invoke(t) as BundleHistoryViewModel.BundleHistoryData
            3 -> function.invoke(t) as Boolean
            4 -> function.invoke(t) as BundleHistoryViewModel.PageState
            5 -> function.invoke(t) as Pair<*, *>
            6 -> function.invoke(t) as List<*>
            7 -> function.invoke(t) as SingleSource<*>
            8 -> function.invoke(t) as Boolean
            9 -> function.invoke(t) as Boolean
            10 -> function.invoke(t) as Boolean
            11 -> function.invoke(t) as List<*>
            12 -> function.invoke(t) as GetCarRentalsResult
            13 -> function.invoke(t) as SingleSource<*>
            14 -> function.invoke(t) as Optional<*>
            15 -> function.invoke(t) as Triple<*, *, *>
            16 -> function.invoke(t) as Triple<*, *, *>
            17 -> function.invoke(t) as SingleSource<*>
            18 -> function.invoke(t) as MaybeSource<*>
            19 -> function.invoke(t) as HistoryViewModel.HistoryData
            20 -> function.invoke(t) as HistoryViewModel.HistoryData
            21 -> function.invoke(t) as Boolean
            22 -> function.invoke(t) as SingleSource<*>
            23 -> function.invoke(t) as Boolean
            24 -> function.invoke(t) as Boolean
            25 -> function.invoke(t) as List<*>
            26 -> function.invoke(t) as List<*>
            27 -> function.invoke(t) as List<*>
            28 -> function.invoke(t) as SingleSource<*>
            else -> function.invoke(t) as List<*>
        }
    }
}
