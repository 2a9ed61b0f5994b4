/*
 * Response payload holding an optional additional driver that defaults to null, serializable
 * through kotlinx.serialization, Moshi and Android parcels.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.AdditionalDriver
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class RemoveAdditionalDriverResult(
    val additionalDriver: AdditionalDriver? = null
) : Parcelable
