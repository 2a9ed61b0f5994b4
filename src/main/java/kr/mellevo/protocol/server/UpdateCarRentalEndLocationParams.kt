/*
 * Request payload that names a car rental by id and may carry an end location, billing id and pay
 * auth token; the three optional fields default to null, and the type can be parceled, serialized
 * with kotlinx.serialization and read or written by Moshi.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class UpdateCarRentalEndLocationParams(
    val carRentalId: String,

    val endLocation: Location? = null,

    val billingId: StringValue? = null,

    val payAuthToken: StringValue? = null,
) : Parcelable
