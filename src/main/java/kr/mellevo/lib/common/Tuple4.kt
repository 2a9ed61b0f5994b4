/*
 * An immutable four-value tuple that is serializable and mapped to JSON by a generated Moshi
 * adapter.
 */
package kr.mellevo.lib.common

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Tuple4<out T0, out T1, out T2, out T3>(
    val e0: T0,
    val e1: T1,
    val e2: T2,
    val e3: T3
) : Serializable {

    /**
     * Prints positionally, e.g. (1, a, true, 2.0), without the field names.
     */
    override fun toString(): String {
        return "($e0, $e1, $e2, $e3)"
    }
}
