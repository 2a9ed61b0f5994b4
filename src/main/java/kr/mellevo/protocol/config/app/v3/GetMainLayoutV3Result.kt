/*
 * Immutable result of the V3 main-layout call, with layoutItems defaulting to an empty list and a
 * required uuid, serializable through Moshi, kotlinx.serialization and Parcelable.
 */
package kr.mellevo.protocol.config.app.v3

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class GetMainLayoutV3Result(
    val layoutItems: List<MainLayoutItemV3> = emptyList(),
    val uuid: String,
) : Parcelable
