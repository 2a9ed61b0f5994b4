/*
 * Request parameters with no fields, read and written as an empty JSON object with no parcel data.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
@Serializable
class GetTutorialParams : Parcelable
