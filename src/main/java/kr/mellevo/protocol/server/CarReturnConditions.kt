/*
 * Holds a list of return conditions and an optional lastDoorLockedAt value, which default to an
 * empty list and null; the class is parcelable and serializable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int64Value
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class CarReturnConditions(
    val conditions: List<CarReturnCondition> = emptyList(),
    val lastDoorLockedAt: Int64Value? = null,
) : Parcelable
