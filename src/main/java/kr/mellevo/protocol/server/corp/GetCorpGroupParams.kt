/*
 * Request parameters naming one corp group by a required string id, mapped by Moshi, kotlinx
 * serialization and Parcel.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetCorpGroupParams(
    val corpGroupId: String
) : Parcelable
