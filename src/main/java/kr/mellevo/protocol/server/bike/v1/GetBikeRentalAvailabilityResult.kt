/*
 * Holds a single required Boolean, showReadyAlert, in a data class that can travel in an Android
 * Parcel or as JSON.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetBikeRentalAvailabilityResult(
    val showReadyAlert: Boolean,
) : Parcelable
