/*
 * Wraps a single required reservationId string in a data class that Moshi, kotlinx.serialization
 * and Parcelable can carry.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class GetCheckOutTasksParams(
    val reservationId: String,
) : Parcelable
