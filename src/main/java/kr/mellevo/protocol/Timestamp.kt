/*
 * Holds one Long as a value type. Parcelize generates its Parcel code, and Moshi uses
 * TimestampJsonAdapter for its JSON.
 */
package kr.mellevo.protocol

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class Timestamp(val value: Long) : Parcelable
