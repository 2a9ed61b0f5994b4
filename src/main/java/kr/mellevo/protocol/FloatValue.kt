/*
 * Wraps a single Float in a data class that Moshi, kotlinx.serialization and Android Parcelize can
 * each serialize.
 */
package kr.mellevo.protocol

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class FloatValue(val value: Float) : Parcelable
