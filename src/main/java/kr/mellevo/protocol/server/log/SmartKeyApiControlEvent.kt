/*
 * Holds two optional Int64Value fields, null by default, as a Parcelable data class annotated for
 * kotlinx serialization and a generated Moshi adapter.
 */
package kr.mellevo.protocol.server.log

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int64Value

import proguard.annotation.KeepClassMembers

@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class SmartKeyApiControlEvent(
    val requestLocationTimeMs: Int64Value? = null,
    val requestSmartKeyApiTimeMs: Int64Value? = null,
) : Parcelable
