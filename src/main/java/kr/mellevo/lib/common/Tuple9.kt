/*
 * Holds nine values of independent types, compared and copied as a data class, with a tuple-style
 * string form and Java serialization support.
 */
package kr.mellevo.lib.common

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Tuple9<out T0, out T1, out T2, out T3, out T4, out T5, out T6, out T7, out T8>(
    val e0: T0,
    val e1: T1,
    val e2: T2,
    val e3: T3,
    val e4: T4,
    val e5: T5,
    val e6: T6,
    val e7: T7,
    val e8: T8
) : Serializable {
    // Renders as a plain tuple, e.g. "(a, b, c, ...)"
    override fun toString(): String = "($e0, $e1, $e2, $e3, $e4, $e5, $e6, $e7, $e8)"
}
