/*
 * Holds a single car rental id as request parameters, usable as a Parcelable and with both JSON
 * libraries.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetReportedCarStateParams(
    val carRentalId: String
) : Parcelable
