/*
 * Holds one message string as a parcelable value that Moshi, kotlinx.serialization and Android
 * parceling can convert.
 */
package kr.mellevo.protocol.mobile.webbridge

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
public data class PingParams(val message: String) : Parcelable {
  public companion object
}
