/*
 * Holds two required strings, email and corpId, in a value type that Moshi, kotlinx.serialization
 * and Android parcels can all carry.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class TestSendMigrationMailParams(
  val email: String,
  val corpId: String
) : Parcelable
