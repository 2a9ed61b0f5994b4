package kr.mellevo.protocol

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Both bounds are kept as raw strings, so no date format or start-before-end order is checked when
 * parsing.
 */
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class LocalDateRange(
        val start: String,
        val end: String
) : Parcelable
