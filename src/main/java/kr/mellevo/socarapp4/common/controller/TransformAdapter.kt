/*
 * Wraps a Kotlin one-argument function as an RxJava Function. The integer kind, fixed at
 * construction, chooses which type the result is cast to. Both fields are public JvmFields.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.UpdateMemberPhoneNumberParams
import app.map.GoogleMapController
import org.reactivestreams.Publisher

/**
 * Applies the wrapped function and casts its result to the type expected for the given kind.
 */
internal class TransformAdapter(
    @JvmField val kind: Int,
    @JvmField val transform: Function1<Any?, Any?>,
) : Function<Any?, Any?> {

    override fun apply(p: Any?): Any? {
        val k = kind
        val t = transform
        // Each cast is to a nullable type, so a null result passes for every kind, while a result
        // of another type throws ClassCastException. Type arguments are erased at runtime, so only
        // the outer type is checked; for example, kind 4 accepts a List of anything. Any kind
        // outside 0 to 28, including a negative one, uses the Optional cast.
        return when (k) {
            0 -> t.invoke(p) as UpdateMemberPhoneNumberParams?
            1 -> t.invoke(p) as Boolean?
            2 -> t.invoke(p) as SingleSource<*>?
            3 -> t.invoke(p) as Boolean?
            4 -> t.invoke(p) as List<*>?
            5 -> t.invoke(p) as List<*>?
            6 -> t.invoke(p) as List<*>?
            7 -> t.invoke(p) as SingleSource<*>?
            8 -> t.invoke(p) as SingleSource<*>?
            9 -> t.invoke(p) as List<*>?
            10 -> t.invoke(p) as List<*>?
            11 -> t.invoke(p) as SingleSource<*>?
            12 -> t.invoke(p) as SingleSource<*>?
            13 -> t.invoke(p) as SingleSource<*>?
            14 -> t.invoke(p) as Boolean?
            15 -> t.invoke(p) as SingleSource<*>?
            16 -> t.invoke(p) as Optional<*>?
            17 -> t.invoke(p) as SingleSource<*>?
            18 -> t.invoke(p) as Map<*, *>?
            19 -> t.invoke(p) as Map<*, *>?
            20 -> t.invoke(p) as SingleSource<*>?
            21 -> t.invoke(p) as SingleSource<*>?
            22 -> t.invoke(p) as Boolean?
            23 -> t.invoke(p) as GoogleMapController<*>?
            24 -> t.invoke(p) as MaybeSource<*>?
            25 -> t.invoke(p) as MaybeSource<*>?
            26 -> t.invoke(p) as MaybeSource<*>?
            27 -> t.invoke(p) as Pair<*, *>?
            28 -> t.invoke(p) as Publisher<*>?
            else -> t.invoke(p) as Optional<*>?
        }
    }
}
