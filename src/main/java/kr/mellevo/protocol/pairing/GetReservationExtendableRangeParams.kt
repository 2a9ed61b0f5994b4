/*
 * Holds a single required reservationId string as parameters, serializable through Moshi,
 * kotlinx.serialization and Android Parcelable.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetReservationExtendableRangeParams(
  val reservationId: String,
) : Parcelable
