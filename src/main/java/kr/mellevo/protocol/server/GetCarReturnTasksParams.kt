/*
 * Holds two required values, carRentalId and useValidLocationError, in an immutable type that can
 * travel in a Parcel or be serialized by kotlinx.serialization and Moshi.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetCarReturnTasksParams(
    val carRentalId: String,
    val useValidLocationError: Boolean
) : Parcelable
