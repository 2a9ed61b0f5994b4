/*
 * Return point data in which location defaults to null and returnRadius is required, made
 * parcelable and serialisable by kotlinx.serialization and Moshi.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Location

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class ReturnLocation(
    val location: Location? = null,
    val returnRadius: Int
) : Parcelable
