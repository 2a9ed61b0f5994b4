/*
 * Request data naming a car rental and an optional new end location, readable as JSON or passed
 * between Android components as a Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.RentalLocation
import proguard.annotation.KeepClassMembers

@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetUpdateEndLocationPriceParams(
    val carRentalId: String,
    val endPoint: RentalLocation? = null,
) : Parcelable {

}
