/*
 * Holds a car rental id and its wash photos for a car-wash report, readable by Moshi,
 * kotlinx.serialization and Android Parcel; photos defaults to an empty list.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class ReportCarWashParams(
    val carRentalId: String,
    val photos: List<CarWashPhotoRequest> = emptyList()
) : Parcelable
