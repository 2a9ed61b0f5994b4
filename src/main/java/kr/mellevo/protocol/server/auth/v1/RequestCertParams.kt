/*
 * Holds seven non-null request fields in one class that can be used by a Moshi generated adapter,
 * kotlinx serialization and Android Parcelable.
 */
package kr.mellevo.protocol.server.auth.v1

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class RequestCertParams(
    val phoneNumber: String,
    val name: String,
    val birthdate: String,
    val memberId: Long,
    val returnAppScheme: String,
    val os: String,
    val channel: String,
) : Parcelable
