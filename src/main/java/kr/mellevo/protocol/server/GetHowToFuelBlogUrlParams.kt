/*
 * Holds the car identifier sent as the request body, serializable through Moshi,
 * kotlinx.serialization and Android parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class GetHowToFuelBlogUrlParams(
        val carId: String,
) : Parcelable
