/*
 * Holds an optional LimitedCorp under the JSON key "corp", defaulting to null. It can be passed as
 * a Parcelable and handled by kotlinx.serialization and Moshi.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
public data class GetLimitedCorpResult(
    @SerialName("corp")
    val corp: LimitedCorp? = null,
) : Parcelable
