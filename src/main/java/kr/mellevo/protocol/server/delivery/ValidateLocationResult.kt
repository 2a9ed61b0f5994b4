package kr.mellevo.protocol.server.delivery

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

/**
 * Result type holding an optional recommendedLocation that defaults to null, usable with
 * kotlinx.serialization, Moshi and Android parcels.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class ValidateLocationResult(
    val recommendedLocation: Location? = null
) : Parcelable
