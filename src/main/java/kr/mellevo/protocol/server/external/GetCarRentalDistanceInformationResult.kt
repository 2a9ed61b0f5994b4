/*
 * Declares the distance-information result as an immutable value that Moshi, kotlinx.serialization
 * and Android parcels can all carry between components.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.Int64Value
import proguard.annotation.KeepClassMembers

/**
 * Only onboardAt and returnAt have defaults, so JSON may omit just those two.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetCarRentalDistanceInformationResult(
    val avlDistance: Int,
    val startAt: Long,
    val endAt: Long,
    val onboardAt: Int64Value? = null,
    val returnAt: Int64Value? = null,
) : Parcelable
