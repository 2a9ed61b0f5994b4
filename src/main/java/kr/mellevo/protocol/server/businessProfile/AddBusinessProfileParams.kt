/*
 * Holds two required strings, cardId and email, which Moshi or kotlinx.serialization can turn into
 * JSON and Android can pass as a Parcelable.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class AddBusinessProfileParams(
    val cardId: String,
    val email: String,
) : Parcelable
