/*
 * Carries one carRentalId string, made Parcelable and encodable by Moshi or kotlinx.serialization.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetEditableIntervalParams(
    val carRentalId: String,
) : Parcelable
