/*
 * Holds the single required corpGroupId string, readable and writable by kotlinx.serialization,
 * Moshi and Android Parcel alike.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class DeleteCorpGroupParams(
    val corpGroupId: String,
) : Parcelable
