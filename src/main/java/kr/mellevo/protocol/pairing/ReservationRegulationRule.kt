package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Parcelable, kotlinx and Moshi forms share this shape; both fields are required in JSON.
 */
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ReservationRegulationRule(
    val title: String,
    val url: String,
) : Parcelable
