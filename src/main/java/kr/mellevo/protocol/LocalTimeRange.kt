/*
 * Holds start and end strings, made Parcelable through Parcelize and serializable as JSON.
 */
package kr.mellevo.protocol

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class LocalTimeRange(
        val start: String,
        val end: String
) : Parcelable
