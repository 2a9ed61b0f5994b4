/*
 * Carries one required ridingId string, parcelable on Android and serializable via
 * kotlinx.serialization or a generated Moshi adapter.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@Parcelize
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CreateJaltaLixBillParams(
    val ridingId: String,
) : Parcelable
