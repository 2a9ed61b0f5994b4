/*
 * Holds one car model entry (model name, class id, car name, image URL and an optional daily fee
 * defaulting to null), serializable by Moshi, kotlinx.serialization and Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class RepresentedCarModel(
    val modelName: String,
    val carClassId: Int,
    val carName: String,
    val imageUrl: String,
    val carRentalFeeByDay: CarRentalFeeByDay? = null,
) : Parcelable
