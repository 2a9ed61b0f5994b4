/*
 * Data holder for a component list (empty by default), a required uuid and an optional screen
 * size, usable with Parcel, Moshi and kotlinx serialization.
 */
package kr.mellevo.protocol.config.app.v5

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.config.app.Size

import proguard.annotation.KeepClassMembers

@Parcelize
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class GetMainLayoutV5Result(
    val components: List<MainLayoutComponentV5> = emptyList(),
    val uuid: String,
    val screenSize: Size? = null,
) : Parcelable
