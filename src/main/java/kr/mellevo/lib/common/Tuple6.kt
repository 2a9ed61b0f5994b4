/*
 * Holds six read-only values that Moshi maps to JSON through Tuple6JsonAdapter; toString prints
 * them as (a, b, c, d, e, f).
 */
package kr.mellevo.lib.common

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Tuple6<out T0, out T1, out T2, out T3, out T4, out T5>(
    val e0: T0,
    val e1: T1,
    val e2: T2,
    val e3: T3,
    val e4: T4,
    val e5: T5,
) : Serializable {
    override fun toString(): String = "($e0, $e1, $e2, $e3, $e4, $e5)"
}
