/*
 * Holds a required start and end string pair that can be parceled and serialized to JSON.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize @JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class RecommendedInterval(
    val start: String,
    val end: String
) : Parcelable
