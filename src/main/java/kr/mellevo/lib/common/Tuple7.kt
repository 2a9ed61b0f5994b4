/*
 * Holds seven values for JSON and Java serialization; unlike Tuple6 its type parameters are
 * invariant, and toString parenthesizes them.
 */
package kr.mellevo.lib.common

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Tuple7<T0, T1, T2, T3, T4, T5, T6>(
    val e0: T0,
    val e1: T1,
    val e2: T2,
    val e3: T3,
    val e4: T4,
    val e5: T5,
    val e6: T6
) : Serializable {
    override fun toString(): String = "($e0, $e1, $e2, $e3, $e4, $e5, $e6)"
}
