/*
 * Bundles the values sent to register a car rental driver account, serializable to JSON and
 * parcelable.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class RegisterCarRentalDriverAccountParams(
    val carRentalId: String,
    val email: String,
    val authCi: String,
    val driver: DriverId? = null,
    val additionalDriver: DriverId? = null,
) : Parcelable
