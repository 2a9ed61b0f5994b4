/*
 * Wraps a Kotlin one-argument function as an RxJava Function over Any, so functions with different
 * types can be applied through one type. The input is cast to T without a check, and kind selects
 * the type the result is cast to.
 */
package app.developer.di

import kr.mellevo.lib.notification.push.model.RawPush
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.uploader.UploadState

/**
 * kind must match the function's return type. For example, kind 7 expects an UploadState and kind
 * 9 expects a MaybeSource.
 */
internal class SwitchedFunction<in T, out R>(private val kind: Int, private val function: Function1<T, R>) : io.reactivex.functions.Function<Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any? {
        // Each branch casts to a nullable type, so a null result passes through, while a result of
        // another type throws ClassCastException. Kind 10 returns the result uncast. Any kind not
        // listed, including negative values, falls to the else branch and expects a SingleSource.
        return when (kind) {
            0 -> function(t as T) as Boolean?
            1 -> function(t as T) as String?
            2 -> function(t as T) as Boolean?
            3 -> function(t as T) as String?
            4 -> function(t as T) as Boolean?
            5 -> function(t as T) as String?
            6 -> function(t as T) as Boolean?
            7 -> function(t as T) as UploadState?
            8 -> function(t as T) as Boolean?
            9 -> function(t as T) as io.reactivex.MaybeSource<*>?
            10 -> function(t as T)
            11 -> function(t as T) as UploadState?
            12 -> function(t as T) as Optional<*>?
            13 -> function(t as T) as Optional<*>?
            14 -> function(t as T) as Optional<*>?
            15 -> function(t as T) as Map<*, *>?
            16 -> function(t as T) as Map<*, *>?
            17 -> function(t as T) as Int?
            18 -> function(t as T) as String?
            19 -> function(t as T) as Pair<*, *>?
            20 -> function(t as T) as Pair<*, *>?
            21 -> function(t as T) as Pair<*, *>?
            22 -> function(t as T) as Set<*>?
            23 -> function(t as T) as String?
            24 -> function(t as T) as String?
            25 -> function(t as T) as String?
            26 -> function(t as T) as String?
            27 -> function(t as T) as RawPush?
            28 -> function(t as T) as String?
            else -> function(t as T) as io.reactivex.SingleSource<*>?
        }
    }
}
