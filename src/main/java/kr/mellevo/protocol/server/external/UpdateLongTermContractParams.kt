/*
 * Pairs a required reservationId with an optional LongTermContract, null by default, for Android
 * parcels, kotlinx serialization and Moshi JSON.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateLongTermContractParams(
    val reservationId: String,
    val longTermContract: LongTermContract? = null
) : Parcelable
