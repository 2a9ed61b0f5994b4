/*
 * Holds the single email string to send as request parameters, in a shape that Moshi,
 * kotlinx.serialization and Android parcelling can all read and write.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class CheckBusinessProfileEmailDuplicatedParams(
    val email: String,
) : Parcelable
