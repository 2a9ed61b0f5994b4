/*
 * Holds one required reservationChangeId string, which can be read and written as JSON through
 * Moshi or kotlinx.serialization and passed in an Android Parcel.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class ApproveReservationExtensionParams(
    val reservationChangeId: String
): Parcelable
