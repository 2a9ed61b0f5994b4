package kr.mellevo.protocol

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * Wraps one string so it can be carried as a nullable field; Moshi, kotlinx serialization and
 * Parcelable all read the single value property.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class StringValue(val value: String) : Parcelable
