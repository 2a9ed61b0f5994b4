/*
 * Holds an optional OldCorp payload that can be converted to and from JSON, kotlinx serialization
 * and Android parcels.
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
data class GetOldCorpResult(
    val corp: OldCorp? = null,
) : Parcelable
