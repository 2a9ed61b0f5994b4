package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import annotate.Marker

import proguard.annotation.KeepClassMembers

/**
 * Only type has a default, the first enum constant, so JSON or callers may omit it; the other
 * three fields are required.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class CheckInOutNotification(
    val type: Type = Type.values()[0],
    val reservationId: String,
    val enabled: Boolean,
    val enabledAt: Long
) : Parcelable {

    /**
     * UNKNOWN_TYPE is declared first, so it is the value type takes when omitted.
     */
    @KeepClassMembers
    enum class Type { @Marker UNKNOWN_TYPE, CHECK_IN, CHECK_OUT }
}
