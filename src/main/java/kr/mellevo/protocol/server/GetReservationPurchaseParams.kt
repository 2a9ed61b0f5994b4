/*
 * Parcelable, serializable parameter object carrying one required reservation identifier with no
 * default, so JSON must supply it.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
@KeepClassMembers
data class GetReservationPurchaseParams(
  val reservationId: String
) : Parcelable
